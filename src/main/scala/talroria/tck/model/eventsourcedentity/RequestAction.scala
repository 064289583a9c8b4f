/*
 * Defines the protobuf message for one requested action on an event-sourced entity, held as a
 * oneof with four cases: emit, forward, effect and fail, at field numbers 1 to 4. The case class
 * writes itself with writeTo and a cached serializedSize. The companion object parses bytes in
 * parseFrom and converts descriptor-based PMessage values in messageReads. The nested Action trait
 * and its case classes model the oneof, so at most one case is present, and setting another case
 * through a with method, a lens or a later field on the wire replaces it. Fields the parser does
 * not recognize are kept in unknownFields and are written back after the known field.
 */
package talroria.tck.model.eventsourcedentity

/** Actions for the `Request`.
  *
  * @param emit
  *   if defined, emit the specified events.
  * @param forward
  *   if defined, forward to the specified entity.
  * @param effect
  *   if defined, perform the specified side effects.
  * @param fail
  *   if defined, fail by returning an error.
  */
@SerialVersionUID(0L)
final case class RequestAction(
    action: talroria.tck.model.eventsourcedentity.RequestAction.Action = talroria.tck.model.eventsourcedentity.RequestAction.Action.Empty,
    unknownFields: _root_.scalapb.UnknownFieldSet = _root_.scalapb.UnknownFieldSet.empty
    ) extends scalapb.GeneratedMessage with scalapb.lenses.Updatable[RequestAction] {
    @transient
    private[this] var __serializedSizeMemoized: _root_.scala.Int = 0
    /**
     * A defined case costs one tag byte, a varint of the nested length and the nested bytes. For
     * example, a 5-byte nested message adds 1 + 1 + 5 = 7. Only one branch can match because the
     * value is a oneof, and the unknown fields' size is added last.
     */
    private[this] def __computeSerializedSize(): _root_.scala.Int = {
      var __size = 0
      // One tag byte is enough because field numbers 1 to 4 with wire type 2 encode as 10, 18, 26
      // and 34, all below 128.
      if (action.emit.isDefined) {
        val __value = action.emit.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      }
      if (action.forward.isDefined) {
        val __value = action.forward.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      }
      if (action.effect.isDefined) {
        val __value = action.effect.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      }
      if (action.fail.isDefined) {
        val __value = action.fail.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      }
      __size += unknownFields.serializedSize
      __size
    }
    /**
     * Caching the computed size plus one lets an empty message, whose real size is 0, be cached as
     * 1 instead of being recomputed on every call. The subtraction on return removes that extra
     * one. Threads that race on the cache all compute the same number for this immutable value.
     */
    override def serializedSize: _root_.scala.Int = {
      var __size = __serializedSizeMemoized
      if (__size == 0) {
        __size = __computeSerializedSize() + 1
        __serializedSizeMemoized = __size
      }
      __size - 1
      
    }
    /**
     * Writes the one defined case as a tag with wire type 2 (length-delimited), then a length
     * prefix, then the nested bytes. The prefix comes from the nested serializedSize, which
     * readers use to bound the nested message. Unknown fields go last, so parsing the output again
     * preserves them.
     */
    def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): _root_.scala.Unit = {
      action.emit.foreach { __v =>
        val __m = __v
        _output__.writeTag(1, 2)
        // The length must be written before the nested bytes because a reader needs it to know
        // where the nested message ends.
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      action.forward.foreach { __v =>
        val __m = __v
        _output__.writeTag(2, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      action.effect.foreach { __v =>
        val __m = __v
        _output__.writeTag(3, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      action.fail.foreach { __v =>
        val __m = __v
        _output__.writeTag(4, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      unknownFields.writeTo(_output__)
    }
    /**
     * Returns the Emit default instance when another case is set or no case is set. A caller
     * therefore cannot tell an empty Emit from an absent one this way; action.isEmit tells them
     * apart.
     */
    def getEmit: talroria.tck.model.eventsourcedentity.Emit = action.emit.getOrElse(talroria.tck.model.eventsourcedentity.Emit.defaultInstance)
    /**
     * Replaces whatever case was set before. For example, calling withEmit on a message that holds
     * Fail drops the Fail.
     */
    def withEmit(__v: talroria.tck.model.eventsourcedentity.Emit): RequestAction = copy(action = talroria.tck.model.eventsourcedentity.RequestAction.Action.Emit(__v))
    def getForward: talroria.tck.model.eventsourcedentity.Forward = action.forward.getOrElse(talroria.tck.model.eventsourcedentity.Forward.defaultInstance)
    def withForward(__v: talroria.tck.model.eventsourcedentity.Forward): RequestAction = copy(action = talroria.tck.model.eventsourcedentity.RequestAction.Action.Forward(__v))
    def getEffect: talroria.tck.model.eventsourcedentity.Effect = action.effect.getOrElse(talroria.tck.model.eventsourcedentity.Effect.defaultInstance)
    def withEffect(__v: talroria.tck.model.eventsourcedentity.Effect): RequestAction = copy(action = talroria.tck.model.eventsourcedentity.RequestAction.Action.Effect(__v))
    def getFail: talroria.tck.model.eventsourcedentity.Fail = action.fail.getOrElse(talroria.tck.model.eventsourcedentity.Fail.defaultInstance)
    def withFail(__v: talroria.tck.model.eventsourcedentity.Fail): RequestAction = copy(action = talroria.tck.model.eventsourcedentity.RequestAction.Action.Fail(__v))
    /**
     * After clearing, writeTo emits only the unknown fields, and the size drops to theirs alone.
     */
    def clearAction: RequestAction = copy(action = talroria.tck.model.eventsourcedentity.RequestAction.Action.Empty)
    def withAction(__v: talroria.tck.model.eventsourcedentity.RequestAction.Action): RequestAction = copy(action = __v)
    def withUnknownFields(__v: _root_.scalapb.UnknownFieldSet) = copy(unknownFields = __v)
    def discardUnknownFields = copy(unknownFields = _root_.scalapb.UnknownFieldSet.empty)
    /**
     * Returns the raw nested message, or null when that case is not the one set. Numbers outside 1
     * to 4 fall through the unchecked match and throw MatchError.
     */
    def getFieldByNumber(__fieldNumber: _root_.scala.Int): _root_.scala.Any = {
      (__fieldNumber: @_root_.scala.unchecked) match {
        case 1 => action.emit.orNull
        case 2 => action.forward.orNull
        case 3 => action.effect.orNull
        case 4 => action.fail.orNull
      }
    }
    /**
     * The require throws IllegalArgumentException for a descriptor of another message type. A case
     * that is not set yields PEmpty rather than a default message.
     */
    def getField(__field: _root_.scalapb.descriptors.FieldDescriptor): _root_.scalapb.descriptors.PValue = {
      _root_.scala.Predef.require(__field.containingMessage eq companion.scalaDescriptor)
      (__field.number: @_root_.scala.unchecked) match {
        case 1 => action.emit.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 2 => action.forward.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 3 => action.effect.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 4 => action.fail.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
      }
    }
    def toProtoString: _root_.scala.Predef.String = _root_.scalapb.TextFormat.printToUnicodeString(this)
    def companion: talroria.tck.model.eventsourcedentity.RequestAction.type = talroria.tck.model.eventsourcedentity.RequestAction
}

object RequestAction extends scalapb.GeneratedMessageCompanion[talroria.tck.model.eventsourcedentity.RequestAction] {
  implicit def messageCompanion: scalapb.GeneratedMessageCompanion[talroria.tck.model.eventsourcedentity.RequestAction] = this
  /**
   * Reads tags until readTag returns 0 at the end of input. Each tag is the field number shifted
   * left three bits plus wire type 2, so tags 10, 18, 26 and 34 map to fields 1 to 4.
   */
  def parseFrom(`_input__`: _root_.com.google.protobuf.CodedInputStream): talroria.tck.model.eventsourcedentity.RequestAction = {
    var __action: talroria.tck.model.eventsourcedentity.RequestAction.Action = talroria.tck.model.eventsourcedentity.RequestAction.Action.Empty
    var `_unknownFields__`: _root_.scalapb.UnknownFieldSet.Builder = null
    var _done__ = false
    while (!_done__) {
      val _tag__ = _input__.readTag()
      _tag__ match {
        case 0 => _done__ = true
        case 10 =>
          // If Emit is already the current case, the new bytes merge into the existing value.
          // Otherwise a fresh Emit is read and replaces any other case set earlier, so the last
          // case on the wire wins.
          __action = talroria.tck.model.eventsourcedentity.RequestAction.Action.Emit(__action.emit.fold(_root_.scalapb.LiteParser.readMessage[talroria.tck.model.eventsourcedentity.Emit](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
        case 18 =>
          __action = talroria.tck.model.eventsourcedentity.RequestAction.Action.Forward(__action.forward.fold(_root_.scalapb.LiteParser.readMessage[talroria.tck.model.eventsourcedentity.Forward](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
        case 26 =>
          __action = talroria.tck.model.eventsourcedentity.RequestAction.Action.Effect(__action.effect.fold(_root_.scalapb.LiteParser.readMessage[talroria.tck.model.eventsourcedentity.Effect](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
        case 34 =>
          __action = talroria.tck.model.eventsourcedentity.RequestAction.Action.Fail(__action.fail.fold(_root_.scalapb.LiteParser.readMessage[talroria.tck.model.eventsourcedentity.Fail](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
        // The builder is created only on the first unrecognized tag, so a message without unknown
        // fields ends up with UnknownFieldSet.empty.
        case tag => if (_unknownFields__ == null) {
          _unknownFields__ = new _root_.scalapb.UnknownFieldSet.Builder()
        }
        // parseField consumes the field's value according to the tag's wire type, which keeps the
        // loop aligned on the next tag.
        _unknownFields__.parseField(tag, _input__)
      }
    }
    talroria.tck.model.eventsourcedentity.RequestAction(
        action = __action,
        unknownFields = if (_unknownFields__ == null) _root_.scalapb.UnknownFieldSet.empty else _unknownFields__.result()
    )
  }
  /**
   * Takes the first present case in field order 1 to 4 and falls back to Empty when none is
   * present. Any value other than a PMessage throws RuntimeException, and keys from another
   * message type fail the require.
   */
  implicit def messageReads: _root_.scalapb.descriptors.Reads[talroria.tck.model.eventsourcedentity.RequestAction] = _root_.scalapb.descriptors.Reads{
    case _root_.scalapb.descriptors.PMessage(__fieldsMap) =>
      _root_.scala.Predef.require(__fieldsMap.keys.forall(_.containingMessage eq scalaDescriptor), "FieldDescriptor does not match message type.")
      talroria.tck.model.eventsourcedentity.RequestAction(
        action = __fieldsMap.get(scalaDescriptor.findFieldByNumber(1).get).flatMap(_.as[_root_.scala.Option[talroria.tck.model.eventsourcedentity.Emit]]).map(talroria.tck.model.eventsourcedentity.RequestAction.Action.Emit).orElse[talroria.tck.model.eventsourcedentity.RequestAction.Action](__fieldsMap.get(scalaDescriptor.findFieldByNumber(2).get).flatMap(_.as[_root_.scala.Option[talroria.tck.model.eventsourcedentity.Forward]]).map(talroria.tck.model.eventsourcedentity.RequestAction.Action.Forward)).orElse[talroria.tck.model.eventsourcedentity.RequestAction.Action](__fieldsMap.get(scalaDescriptor.findFieldByNumber(3).get).flatMap(_.as[_root_.scala.Option[talroria.tck.model.eventsourcedentity.Effect]]).map(talroria.tck.model.eventsourcedentity.RequestAction.Action.Effect)).orElse[talroria.tck.model.eventsourcedentity.RequestAction.Action](__fieldsMap.get(scalaDescriptor.findFieldByNumber(4).get).flatMap(_.as[_root_.scala.Option[talroria.tck.model.eventsourcedentity.Fail]]).map(talroria.tck.model.eventsourcedentity.RequestAction.Action.Fail)).getOrElse(talroria.tck.model.eventsourcedentity.RequestAction.Action.Empty)
      )
    case _ => throw new RuntimeException("Expected PMessage")
  }
  /**
   * Both the Java and the Scala descriptor are looked up at index 1 of the file's message list, so
   * the two lookups refer to the same message.
   */
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor = EventSourcedEntityApiProto.javaDescriptor.getMessageTypes().get(1)
  def scalaDescriptor: _root_.scalapb.descriptors.Descriptor = EventSourcedEntityApiProto.scalaDescriptor.messages(1)
  /**
   * Maps each case to the companion of its nested message type. Any other number throws MatchError
   * before __out is returned, so the null initial value is never returned.
   */
  def messageCompanionForFieldNumber(__number: _root_.scala.Int): _root_.scalapb.GeneratedMessageCompanion[_] = {
    var __out: _root_.scalapb.GeneratedMessageCompanion[_] = null
    (__number: @_root_.scala.unchecked) match {
      case 1 => __out = talroria.tck.model.eventsourcedentity.Emit
      case 2 => __out = talroria.tck.model.eventsourcedentity.Forward
      case 3 => __out = talroria.tck.model.eventsourcedentity.Effect
      case 4 => __out = talroria.tck.model.eventsourcedentity.Fail
    }
    __out
  }
  /**
   * Empty because no message types are declared inside this one.
   */
  lazy val nestedMessagesCompanions: Seq[_root_.scalapb.GeneratedMessageCompanion[_ <: _root_.scalapb.GeneratedMessage]] = Seq.empty
  /**
   * No field of this message is an enum, so every field number throws.
   */
  def enumCompanionForFieldNumber(__fieldNumber: _root_.scala.Int): _root_.scalapb.GeneratedEnumCompanion[_] = throw new MatchError(__fieldNumber)
  /**
   * Has no case set and no unknown fields, so it serializes to zero bytes and every getter returns
   * a default instance.
   */
  lazy val defaultInstance = talroria.tck.model.eventsourcedentity.RequestAction(
    action = talroria.tck.model.eventsourcedentity.RequestAction.Action.Empty
  )
  /**
   * The defaults answer false and None for every case. Each concrete case overrides only its own
   * test and accessor, so callers can read action.emit and the others without pattern matching.
   */
  sealed trait Action extends _root_.scalapb.GeneratedOneof {
    def isEmpty: _root_.scala.Boolean = false
    def isDefined: _root_.scala.Boolean = true
    def isEmit: _root_.scala.Boolean = false
    def isForward: _root_.scala.Boolean = false
    def isEffect: _root_.scala.Boolean = false
    def isFail: _root_.scala.Boolean = false
    def emit: _root_.scala.Option[talroria.tck.model.eventsourcedentity.Emit] = _root_.scala.None
    def forward: _root_.scala.Option[talroria.tck.model.eventsourcedentity.Forward] = _root_.scala.None
    def effect: _root_.scala.Option[talroria.tck.model.eventsourcedentity.Effect] = _root_.scala.None
    def fail: _root_.scala.Option[talroria.tck.model.eventsourcedentity.Fail] = _root_.scala.None
  }
  object Action extends Serializable {
    @SerialVersionUID(0L)
    case object Empty extends talroria.tck.model.eventsourcedentity.RequestAction.Action {
      type ValueType = _root_.scala.Nothing
      override def isEmpty: _root_.scala.Boolean = true
      override def isDefined: _root_.scala.Boolean = false
      override def number: _root_.scala.Int = 0
      override def value: _root_.scala.Nothing = throw new java.util.NoSuchElementException("Empty.value")
    }
  
    @SerialVersionUID(0L)
    final case class Emit(value: talroria.tck.model.eventsourcedentity.Emit) extends talroria.tck.model.eventsourcedentity.RequestAction.Action {
      type ValueType = talroria.tck.model.eventsourcedentity.Emit
      override def isEmit: _root_.scala.Boolean = true
      override def emit: _root_.scala.Option[talroria.tck.model.eventsourcedentity.Emit] = Some(value)
      override def number: _root_.scala.Int = 1
    }
    @SerialVersionUID(0L)
    final case class Forward(value: talroria.tck.model.eventsourcedentity.Forward) extends talroria.tck.model.eventsourcedentity.RequestAction.Action {
      type ValueType = talroria.tck.model.eventsourcedentity.Forward
      override def isForward: _root_.scala.Boolean = true
      override def forward: _root_.scala.Option[talroria.tck.model.eventsourcedentity.Forward] = Some(value)
      override def number: _root_.scala.Int = 2
    }
    @SerialVersionUID(0L)
    final case class Effect(value: talroria.tck.model.eventsourcedentity.Effect) extends talroria.tck.model.eventsourcedentity.RequestAction.Action {
      type ValueType = talroria.tck.model.eventsourcedentity.Effect
      override def isEffect: _root_.scala.Boolean = true
      override def effect: _root_.scala.Option[talroria.tck.model.eventsourcedentity.Effect] = Some(value)
      override def number: _root_.scala.Int = 3
    }
    @SerialVersionUID(0L)
    final case class Fail(value: talroria.tck.model.eventsourcedentity.Fail) extends talroria.tck.model.eventsourcedentity.RequestAction.Action {
      type ValueType = talroria.tck.model.eventsourcedentity.Fail
      override def isFail: _root_.scala.Boolean = true
      override def fail: _root_.scala.Option[talroria.tck.model.eventsourcedentity.Fail] = Some(value)
      override def number: _root_.scala.Int = 4
    }
  }
  /**
   * The lens getters go through getEmit and the others, so they read default instances when a
   * different case is set. The setters switch the oneof to the lens's own case. For example,
   * updating fail on a message that holds Forward replaces the Forward.
   */
  implicit class RequestActionLens[UpperPB](_l: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.eventsourcedentity.RequestAction]) extends _root_.scalapb.lenses.ObjectLens[UpperPB, talroria.tck.model.eventsourcedentity.RequestAction](_l) {
    def emit: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.eventsourcedentity.Emit] = field(_.getEmit)((c_, f_) => c_.copy(action = talroria.tck.model.eventsourcedentity.RequestAction.Action.Emit(f_)))
    def forward: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.eventsourcedentity.Forward] = field(_.getForward)((c_, f_) => c_.copy(action = talroria.tck.model.eventsourcedentity.RequestAction.Action.Forward(f_)))
    def effect: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.eventsourcedentity.Effect] = field(_.getEffect)((c_, f_) => c_.copy(action = talroria.tck.model.eventsourcedentity.RequestAction.Action.Effect(f_)))
    def fail: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.eventsourcedentity.Fail] = field(_.getFail)((c_, f_) => c_.copy(action = talroria.tck.model.eventsourcedentity.RequestAction.Action.Fail(f_)))
    /**
     * Reads and writes the whole oneof, which lets a single lens move between cases or clear the
     * action to Empty.
     */
    def action: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.eventsourcedentity.RequestAction.Action] = field(_.action)((c_, f_) => c_.copy(action = f_))
  }
  /**
   * These constants equal the numbers returned by each case's number method and used in
   * getFieldByNumber.
   */
  final val EMIT_FIELD_NUMBER = 1
  final val FORWARD_FIELD_NUMBER = 2
  final val EFFECT_FIELD_NUMBER = 3
  final val FAIL_FIELD_NUMBER = 4
  /**
   * Builds a message from an Action, leaving unknownFields empty.
   */
  def of(
    action: talroria.tck.model.eventsourcedentity.RequestAction.Action
  ): _root_.talroria.tck.model.eventsourcedentity.RequestAction = _root_.talroria.tck.model.eventsourcedentity.RequestAction(
    action
  )
}
