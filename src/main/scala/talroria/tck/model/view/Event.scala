/*
 * Defines the protobuf message Event, whose single oneof field holds at most one of five
 * sub-messages, and gives it wire encoding, decoding and descriptor access through scalapb. The
 * case class carries the chosen oneof case plus any unknown fields. serializedSize measures the
 * message and caches the result, and writeTo emits it; the two must agree, because each nested
 * length prefix is taken from serializedSize before the body is written. The companion's parseFrom
 * reads the wire form back, and messageReads builds an Event from a descriptor-level PMessage. The
 * nested Event trait with its six cases models the oneof, where Empty means nothing is set, and
 * lenses let callers change a case inside a larger message.
 */
package talroria.tck.model.view

@SerialVersionUID(0L)
final case class Event(
    event: talroria.tck.model.view.Event.Event = talroria.tck.model.view.Event.Event.Empty,
    unknownFields: _root_.scalapb.UnknownFieldSet = _root_.scalapb.UnknownFieldSet.empty
    ) extends scalapb.GeneratedMessage with scalapb.lenses.Updatable[Event] {
    /**
     * Holds serializedSize plus one, so zero means not yet computed. Because it is transient, Java
     * serialization drops it and a deserialized copy recomputes the size.
     */
    @transient
    private[this] var __serializedSizeMemoized: _root_.scala.Int = 0
    /**
     * Because event is a single sealed value and each case overrides only its own accessor, at
     * most one of the five branches below adds anything.
     */
    private[this] def __computeSerializedSize(): _root_.scala.Int = {
      var __size = 0

      if (event.returnAsIs.isDefined) {
        val __value = event.returnAsIs.get
        // Each entry costs one tag byte, a varint length and the payload. A 10-byte payload adds
        // 1+1+10=12; a 200-byte payload needs a two-byte varint and adds 203.
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (event.uppercaseThis.isDefined) {
        val __value = event.uppercaseThis.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (event.appendToExistingState.isDefined) {
        val __value = event.appendToExistingState.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (event.fail.isDefined) {
        val __value = event.fail.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (event.ignore.isDefined) {
        val __value = event.ignore.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      // Unknown fields are counted so that bytes read from a newer schema survive a
      // parse-then-write round trip.
      __size += unknownFields.serializedSize
      __size
    }
    /**
     * Computes the size once and then returns the cached value. Since the message is immutable, a
     * recomputation after a racing write yields the same number.
     */
    override def serializedSize: _root_.scala.Int = {
      var __size = __serializedSizeMemoized
      if (__size == 0) {
        // The stored value is offset by one so that an empty message, whose true size is 0, stores
        // 1 and is not recomputed on every call.
        __size = __computeSerializedSize() + 1
        __serializedSizeMemoized = __size
      }
      __size - 1
      
    }
    /**
     * Writes fields in field-number order. writeTag(n, 2) marks a length-delimited field, and the
     * length written before each body must match what that sub-message's writeTo then emits.
     */
    def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): _root_.scala.Unit = {
      event.returnAsIs.foreach { __v =>
        val __m = __v
        _output__.writeTag(1, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      event.uppercaseThis.foreach { __v =>
        val __m = __v
        _output__.writeTag(2, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      event.appendToExistingState.foreach { __v =>
        val __m = __v
        _output__.writeTag(3, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      event.fail.foreach { __v =>
        val __m = __v
        _output__.writeTag(4, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      event.ignore.foreach { __v =>
        val __m = __v
        _output__.writeTag(5, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      // Unknown fields go last, after the known ones, matching how they were counted in the size.
      unknownFields.writeTo(_output__)
    }
    /**
     * When another case or Empty is set, this getter returns the default instance, so it cannot
     * tell unset from default; use event.returnAsIs for that.
     */
    def getReturnAsIs: talroria.tck.model.view.ReturnAsIsEvent = event.returnAsIs.getOrElse(talroria.tck.model.view.ReturnAsIsEvent.defaultInstance)
    /**
     * Each with* replaces the whole oneof, so any previously set case is dropped.
     */
    def withReturnAsIs(__v: talroria.tck.model.view.ReturnAsIsEvent): Event = copy(event = talroria.tck.model.view.Event.Event.ReturnAsIs(__v))
    def getUppercaseThis: talroria.tck.model.view.UppercaseThisEvent = event.uppercaseThis.getOrElse(talroria.tck.model.view.UppercaseThisEvent.defaultInstance)
    def withUppercaseThis(__v: talroria.tck.model.view.UppercaseThisEvent): Event = copy(event = talroria.tck.model.view.Event.Event.UppercaseThis(__v))
    def getAppendToExistingState: talroria.tck.model.view.AppendToExistingState = event.appendToExistingState.getOrElse(talroria.tck.model.view.AppendToExistingState.defaultInstance)
    def withAppendToExistingState(__v: talroria.tck.model.view.AppendToExistingState): Event = copy(event = talroria.tck.model.view.Event.Event.AppendToExistingState(__v))
    def getFail: talroria.tck.model.view.FailEvent = event.fail.getOrElse(talroria.tck.model.view.FailEvent.defaultInstance)
    def withFail(__v: talroria.tck.model.view.FailEvent): Event = copy(event = talroria.tck.model.view.Event.Event.Fail(__v))
    def getIgnore: talroria.tck.model.view.Ignore = event.ignore.getOrElse(talroria.tck.model.view.Ignore.defaultInstance)
    def withIgnore(__v: talroria.tck.model.view.Ignore): Event = copy(event = talroria.tck.model.view.Event.Event.Ignore(__v))
    /**
     * Resets the oneof to Empty and keeps the unknown fields.
     */
    def clearEvent: Event = copy(event = talroria.tck.model.view.Event.Event.Empty)
    def withEvent(__v: talroria.tck.model.view.Event.Event): Event = copy(event = __v)
    def withUnknownFields(__v: _root_.scalapb.UnknownFieldSet): Event = copy(unknownFields = __v)
    /**
     * Returns a copy without unknown fields, so they are no longer written by writeTo.
     */
    def discardUnknownFields: Event = copy(unknownFields = _root_.scalapb.UnknownFieldSet.empty)
    /**
     * Returns the raw sub-message or null when that case is not set; a number outside 1 to 5
     * throws MatchError because the match has no default.
     */
    def getFieldByNumber(__fieldNumber: _root_.scala.Int): _root_.scala.Any = {
      (__fieldNumber: @_root_.scala.unchecked) match {
        case 1 => event.returnAsIs.orNull
        case 2 => event.uppercaseThis.orNull
        case 3 => event.appendToExistingState.orNull
        case 4 => event.fail.orNull
        case 5 => event.ignore.orNull
      }
    }
    def getField(__field: _root_.scalapb.descriptors.FieldDescriptor): _root_.scalapb.descriptors.PValue = {
      // Fails with IllegalArgumentException if the descriptor belongs to a different message type,
      // checked by reference identity.
      _root_.scala.Predef.require(__field.containingMessage eq companion.scalaDescriptor)
      (__field.number: @_root_.scala.unchecked) match {
        // An unset case maps to PEmpty rather than null, unlike getFieldByNumber.
        case 1 => event.returnAsIs.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 2 => event.uppercaseThis.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 3 => event.appendToExistingState.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 4 => event.fail.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 5 => event.ignore.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
      }
    }
    def toProtoString: _root_.scala.Predef.String = _root_.scalapb.TextFormat.printToUnicodeString(this)
    def companion = talroria.tck.model.view.Event
}

object Event extends scalapb.GeneratedMessageCompanion[talroria.tck.model.view.Event] {
  implicit def messageCompanion: scalapb.GeneratedMessageCompanion[talroria.tck.model.view.Event] = this
  /**
   * Reads tags until readTag returns 0 at end of input, accumulating the oneof in a local var and
   * building the immutable message only at the end.
   */
  def parseFrom(`_input__`: _root_.com.google.protobuf.CodedInputStream): talroria.tck.model.view.Event = {
    var __event: talroria.tck.model.view.Event.Event = talroria.tck.model.view.Event.Event.Empty
    // The builder stays null until the first unrecognised tag, so messages with no unknown fields
    // allocate none and end with UnknownFieldSet.empty.
    var `_unknownFields__`: _root_.scalapb.UnknownFieldSet.Builder = null
    var _done__ = false
    while (!_done__) {
      val _tag__ = _input__.readTag()
      _tag__ match {
        case 0 => _done__ = true
        // Tag 10 is field 1 shifted left three bits, ORed with wire type 2; 18, 26, 34 and 42
        // follow the same rule for fields 2 to 5.
        case 10 =>
          // If the same case is already set, the new bytes are merged into it; if a different case
          // was set, fold sees None and parses fresh, so the last case on the wire wins.
          __event = talroria.tck.model.view.Event.Event.ReturnAsIs(__event.returnAsIs.fold(_root_.scalapb.LiteParser.readMessage[talroria.tck.model.view.ReturnAsIsEvent](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
        case 18 =>
          __event = talroria.tck.model.view.Event.Event.UppercaseThis(__event.uppercaseThis.fold(_root_.scalapb.LiteParser.readMessage[talroria.tck.model.view.UppercaseThisEvent](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
        case 26 =>
          __event = talroria.tck.model.view.Event.Event.AppendToExistingState(__event.appendToExistingState.fold(_root_.scalapb.LiteParser.readMessage[talroria.tck.model.view.AppendToExistingState](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
        case 34 =>
          __event = talroria.tck.model.view.Event.Event.Fail(__event.fail.fold(_root_.scalapb.LiteParser.readMessage[talroria.tck.model.view.FailEvent](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
        case 42 =>
          __event = talroria.tck.model.view.Event.Event.Ignore(__event.ignore.fold(_root_.scalapb.LiteParser.readMessage[talroria.tck.model.view.Ignore](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
        // Any other tag, including a known field number sent with an unexpected wire type, is
        // stored in the unknown set rather than rejected.
        case tag =>
          if (_unknownFields__ == null) {
            _unknownFields__ = new _root_.scalapb.UnknownFieldSet.Builder()
          }
          _unknownFields__.parseField(tag, _input__)
      }
    }
    talroria.tck.model.view.Event(
        event = __event,
        unknownFields = if (_unknownFields__ == null) _root_.scalapb.UnknownFieldSet.empty else _unknownFields__.result()
    )
  }
  /**
   * Builds an Event with the given oneof value and empty unknown fields.
   */
  def of(
    event: talroria.tck.model.view.Event.Event
  ): _root_.talroria.tck.model.view.Event = _root_.talroria.tck.model.view.Event(
    event
  )
  /**
   * Every predicate defaults to false and every accessor to None; each case overrides only its own
   * pair, so at most one accessor is ever Some.
   */
  sealed trait Event extends _root_.scalapb.GeneratedOneof {
    def isEmpty: _root_.scala.Boolean = false
    def isDefined: _root_.scala.Boolean = true
    def isReturnAsIs: _root_.scala.Boolean = false
    def isUppercaseThis: _root_.scala.Boolean = false
    def isAppendToExistingState: _root_.scala.Boolean = false
    def isFail: _root_.scala.Boolean = false
    def isIgnore: _root_.scala.Boolean = false
    def returnAsIs: _root_.scala.Option[talroria.tck.model.view.ReturnAsIsEvent] = _root_.scala.None
    def uppercaseThis: _root_.scala.Option[talroria.tck.model.view.UppercaseThisEvent] = _root_.scala.None
    def appendToExistingState: _root_.scala.Option[talroria.tck.model.view.AppendToExistingState] = _root_.scala.None
    def fail: _root_.scala.Option[talroria.tck.model.view.FailEvent] = _root_.scala.None
    def ignore: _root_.scala.Option[talroria.tck.model.view.Ignore] = _root_.scala.None
  }
  object Event extends Serializable {
    @SerialVersionUID(0L)
    case object Empty extends talroria.tck.model.view.Event.Event {
      type ValueType = _root_.scala.Nothing
      override def isEmpty: _root_.scala.Boolean = true
      override def isDefined: _root_.scala.Boolean = false
      override def number: _root_.scala.Int = 0
      override def value: _root_.scala.Nothing = throw new java.util.NoSuchElementException("Empty.value")
    }
  
    @SerialVersionUID(0L)
    final case class ReturnAsIs(value: talroria.tck.model.view.ReturnAsIsEvent) extends talroria.tck.model.view.Event.Event {
      type ValueType = talroria.tck.model.view.ReturnAsIsEvent
      override def isReturnAsIs: _root_.scala.Boolean = true
      override def returnAsIs: _root_.scala.Option[talroria.tck.model.view.ReturnAsIsEvent] = Some(value)
      override def number: _root_.scala.Int = 1
    }
    @SerialVersionUID(0L)
    final case class UppercaseThis(value: talroria.tck.model.view.UppercaseThisEvent) extends talroria.tck.model.view.Event.Event {
      type ValueType = talroria.tck.model.view.UppercaseThisEvent
      override def isUppercaseThis: _root_.scala.Boolean = true
      override def uppercaseThis: _root_.scala.Option[talroria.tck.model.view.UppercaseThisEvent] = Some(value)
      override def number: _root_.scala.Int = 2
    }
    @SerialVersionUID(0L)
    final case class AppendToExistingState(value: talroria.tck.model.view.AppendToExistingState) extends talroria.tck.model.view.Event.Event {
      type ValueType = talroria.tck.model.view.AppendToExistingState
      override def isAppendToExistingState: _root_.scala.Boolean = true
      override def appendToExistingState: _root_.scala.Option[talroria.tck.model.view.AppendToExistingState] = Some(value)
      override def number: _root_.scala.Int = 3
    }
    @SerialVersionUID(0L)
    final case class Fail(value: talroria.tck.model.view.FailEvent) extends talroria.tck.model.view.Event.Event {
      type ValueType = talroria.tck.model.view.FailEvent
      override def isFail: _root_.scala.Boolean = true
      override def fail: _root_.scala.Option[talroria.tck.model.view.FailEvent] = Some(value)
      override def number: _root_.scala.Int = 4
    }
    @SerialVersionUID(0L)
    final case class Ignore(value: talroria.tck.model.view.Ignore) extends talroria.tck.model.view.Event.Event {
      type ValueType = talroria.tck.model.view.Ignore
      override def isIgnore: _root_.scala.Boolean = true
      override def ignore: _root_.scala.Option[talroria.tck.model.view.Ignore] = Some(value)
      override def number: _root_.scala.Int = 5
    }
  }
  /**
   * Adds a lens per case, so code holding a lens into an outer message can read or replace the
   * oneof without copying each layer by hand.
   */
  implicit class EventLens[UpperPB](_l: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.view.Event]) extends _root_.scalapb.lenses.ObjectLens[UpperPB, talroria.tck.model.view.Event](_l) {
    /**
     * Reading through this lens gives the default instance when another case is set, and writing
     * switches the oneof to ReturnAsIs.
     */
    def returnAsIs: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.view.ReturnAsIsEvent] = field(_.getReturnAsIs)((c_, f_) => c_.copy(event = talroria.tck.model.view.Event.Event.ReturnAsIs(f_)))
    def uppercaseThis: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.view.UppercaseThisEvent] = field(_.getUppercaseThis)((c_, f_) => c_.copy(event = talroria.tck.model.view.Event.Event.UppercaseThis(f_)))
    def appendToExistingState: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.view.AppendToExistingState] = field(_.getAppendToExistingState)((c_, f_) => c_.copy(event = talroria.tck.model.view.Event.Event.AppendToExistingState(f_)))
    def fail: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.view.FailEvent] = field(_.getFail)((c_, f_) => c_.copy(event = talroria.tck.model.view.Event.Event.Fail(f_)))
    def ignore: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.view.Ignore] = field(_.getIgnore)((c_, f_) => c_.copy(event = talroria.tck.model.view.Event.Event.Ignore(f_)))
    def event: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.view.Event.Event] = field(_.event)((c_, f_) => c_.copy(event = f_))
  }
  /**
   * These constants repeat the numbers used in the tag matches and writeTag calls above and must
   * stay in step with them.
   */
  final val RETURN_AS_IS_FIELD_NUMBER = 1
  final val UPPERCASE_THIS_FIELD_NUMBER = 2
  final val APPEND_TO_EXISTING_STATE_FIELD_NUMBER = 3
  final val FAIL_FIELD_NUMBER = 4
  final val IGNORE_FIELD_NUMBER = 5
  /**
   * Returns the companion of the sub-message type for field numbers 1 to 5; any other number
   * throws MatchError, and the null start value is never returned for a matched case.
   */
  def messageCompanionForFieldNumber(__number: _root_.scala.Int): _root_.scalapb.GeneratedMessageCompanion[_] = {
    var __out: _root_.scalapb.GeneratedMessageCompanion[_] = null
    (__number: @_root_.scala.unchecked) match {
      case 1 => __out = talroria.tck.model.view.ReturnAsIsEvent
      case 2 => __out = talroria.tck.model.view.UppercaseThisEvent
      case 3 => __out = talroria.tck.model.view.AppendToExistingState
      case 4 => __out = talroria.tck.model.view.FailEvent
      case 5 => __out = talroria.tck.model.view.Ignore
    }
    __out
  }
  /**
   * Empty because the message declares no nested message types of its own.
   */
  lazy val nestedMessagesCompanions: Seq[_root_.scalapb.GeneratedMessageCompanion[_ <: _root_.scalapb.GeneratedMessage]] = Seq.empty
  /**
   * Always throws, since Event has no enum fields to look up.
   */
  def enumCompanionForFieldNumber(__fieldNumber: _root_.scala.Int): _root_.scalapb.GeneratedEnumCompanion[_] = throw new MatchError(__fieldNumber)
  /**
   * Has no oneof case set and no unknown fields.
   */
  lazy val defaultInstance = talroria.tck.model.view.Event(
    event = talroria.tck.model.view.Event.Event.Empty
  )
  /**
   * Converts a PMessage keyed by field descriptors back into an Event.
   */
  implicit def messageReads: _root_.scalapb.descriptors.Reads[talroria.tck.model.view.Event] = _root_.scalapb.descriptors.Reads{
    case _root_.scalapb.descriptors.PMessage(__fieldsMap) =>
      // Rejects a map whose descriptors come from another message type, compared by reference.
      _root_.scala.Predef.require(__fieldsMap.keys.forall(_.containingMessage eq scalaDescriptor), "FieldDescriptor does not match message type.")
      // Tries fields 1 to 5 in order and keeps the first one present, so if a map held two cases
      // the lower-numbered one wins; with none present, the result is Empty.
      talroria.tck.model.view.Event(
        event = __fieldsMap.get(scalaDescriptor.findFieldByNumber(1).get).flatMap(_.as[_root_.scala.Option[talroria.tck.model.view.ReturnAsIsEvent]]).map(talroria.tck.model.view.Event.Event.ReturnAsIs(_))
    .orElse[talroria.tck.model.view.Event.Event](__fieldsMap.get(scalaDescriptor.findFieldByNumber(2).get).flatMap(_.as[_root_.scala.Option[talroria.tck.model.view.UppercaseThisEvent]]).map(talroria.tck.model.view.Event.Event.UppercaseThis(_)))
    .orElse[talroria.tck.model.view.Event.Event](__fieldsMap.get(scalaDescriptor.findFieldByNumber(3).get).flatMap(_.as[_root_.scala.Option[talroria.tck.model.view.AppendToExistingState]]).map(talroria.tck.model.view.Event.Event.AppendToExistingState(_)))
    .orElse[talroria.tck.model.view.Event.Event](__fieldsMap.get(scalaDescriptor.findFieldByNumber(4).get).flatMap(_.as[_root_.scala.Option[talroria.tck.model.view.FailEvent]]).map(talroria.tck.model.view.Event.Event.Fail(_)))
    .orElse[talroria.tck.model.view.Event.Event](__fieldsMap.get(scalaDescriptor.findFieldByNumber(5).get).flatMap(_.as[_root_.scala.Option[talroria.tck.model.view.Ignore]]).map(talroria.tck.model.view.Event.Event.Ignore(_)))
        .getOrElse(talroria.tck.model.view.Event.Event.Empty)
      )
    // Any PValue other than PMessage is rejected.
    case _ => throw new RuntimeException("Expected PMessage")
  }
  /**
   * Takes the first message type declared in the ViewProto file descriptor, so the order of
   * messages in that file matters.
   */
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor = ViewProto.javaDescriptor.getMessageTypes().get(0)
  def scalaDescriptor: _root_.scalapb.descriptors.Descriptor = ViewProto.scalaDescriptor.messages(0)
}
