/*
 * Models a protobuf message that holds at most one of five nested message kinds in the oneof
 * `action`, plus any unrecognised fields read from the wire. The case class works out its encoded
 * size once and caches it, then writes the chosen case with a tag and a length prefix. Its get and
 * with accessors read or replace the whole oneof. The companion parses bytes back into the same
 * shape, builds instances from descriptor-based PMessage values, and supplies descriptors, lenses
 * and field-number constants. serializedSize must agree byte for byte with what writeTo emits,
 * because parent messages use it for their own length prefixes.
 */
package talroria.tck.model

import com.google.protobuf.Descriptors.{ Descriptor => JavaDescriptor }

@SerialVersionUID(0L)
final case class RequestAction(
    action: talroria.tck.model.RequestAction.Action = talroria.tck.model.RequestAction.Action.Empty,
    unknownFields: _root_.scalapb.UnknownFieldSet = _root_.scalapb.UnknownFieldSet.empty
) extends scalapb.GeneratedMessage
    with scalapb.lenses.Updatable[RequestAction] {
  /**
   * Cache for serializedSize, holding the size plus one so that 0 can mean "not yet computed". It
   * is transient, so a deserialized copy starts at 0 and recomputes. Concurrent first calls may
   * each compute the size, but they store the same value.
   */
  @transient
  private[this] var __serializedSizeMemoized: _root_.scala.Int = 0
  /**
   * Adds one byte for the tag, a varint length and the body for whichever oneof case is set, then
   * the unknown fields. Tags for fields 1 to 5 with wire type 2 encode as 10 to 42, so each fits
   * in one byte.
   */
  private[this] def __computeSerializedSize(): _root_.scala.Int = {
    var __size = 0

    // Only one of these five checks can pass, since `action` holds a single case. For example, an
    // Update whose body is 3 bytes adds 1 + 1 + 3 = 5.
    if (action.update.isDefined) {
      val __value = action.update.get
      __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
    }
    if (action.delete.isDefined) {
      val __value = action.delete.get
      __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
    }
    if (action.forward.isDefined) {
      val __value = action.forward.get
      __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
    }
    if (action.fail.isDefined) {
      val __value = action.fail.get
      __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
    }
    if (action.effect.isDefined) {
      val __value = action.effect.get
      __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
    }
    // Unknown fields are counted too, because writeTo re-emits them after the known field.
    __size += unknownFields.serializedSize
    __size
  }
  /**
   * Returns the cached size and computes it only on the first call.
   */
  override def serializedSize: _root_.scala.Int = {
    var __size = __serializedSizeMemoized
    // A message that encodes to 0 bytes is stored as 1, so it is still served from the cache on
    // later calls.
    if (__size == 0) {
      __size = __computeSerializedSize() + 1
      __serializedSizeMemoized = __size
    }
    // Removes the offset of one added when the value was stored.
    __size - 1

  }
  /**
   * Emits the set oneof case as a length-delimited field and then the unknown fields. Each nested
   * message's serializedSize is written before its body, so the two must agree.
   */
  def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): _root_.scala.Unit = {
    action.update.foreach { __v =>
      val __m = __v
      // Field 1 with wire type 2 (length-delimited). The other cases below follow the same pattern
      // with their own field numbers.
      _output__.writeTag(1, 2)
      _output__.writeUInt32NoTag(__m.serializedSize)
      __m.writeTo(_output__)
    }
    action.delete.foreach { __v =>
      val __m = __v
      _output__.writeTag(2, 2)
      _output__.writeUInt32NoTag(__m.serializedSize)
      __m.writeTo(_output__)
    }
    action.forward.foreach { __v =>
      val __m = __v
      _output__.writeTag(3, 2)
      _output__.writeUInt32NoTag(__m.serializedSize)
      __m.writeTo(_output__)
    }
    action.fail.foreach { __v =>
      val __m = __v
      _output__.writeTag(4, 2)
      _output__.writeUInt32NoTag(__m.serializedSize)
      __m.writeTo(_output__)
    }
    action.effect.foreach { __v =>
      val __m = __v
      _output__.writeTag(5, 2)
      _output__.writeUInt32NoTag(__m.serializedSize)
      __m.writeTo(_output__)
    }
    // Unknown fields are written last, so they survive a parse and re-encode round trip.
    unknownFields.writeTo(_output__)
  }
  /**
   * When another case or no case is set, these getters return the kind's default instance rather
   * than None, so a caller cannot tell "unset" from "set to default" through them. Use `action`
   * for that.
   */
  def getUpdate: talroria.tck.model.Update = action.update.getOrElse(talroria.tck.model.Update.defaultInstance)
  /**
   * Each withX replaces the whole oneof. Calling withDelete on a message that holds an Update
   * drops the Update.
   */
  def withUpdate(__v: talroria.tck.model.Update): RequestAction = copy(action = talroria.tck.model.RequestAction.Action.Update(__v))
  def getDelete: talroria.tck.model.Delete = action.delete.getOrElse(talroria.tck.model.Delete.defaultInstance)
  def withDelete(__v: talroria.tck.model.Delete): RequestAction = copy(action = talroria.tck.model.RequestAction.Action.Delete(__v))
  def getForward: talroria.tck.model.Forward = action.forward.getOrElse(talroria.tck.model.Forward.defaultInstance)
  def withForward(__v: talroria.tck.model.Forward): RequestAction = copy(action = talroria.tck.model.RequestAction.Action.Forward(__v))
  def getFail: talroria.tck.model.Fail = action.fail.getOrElse(talroria.tck.model.Fail.defaultInstance)
  def withFail(__v: talroria.tck.model.Fail): RequestAction = copy(action = talroria.tck.model.RequestAction.Action.Fail(__v))
  def getEffect: talroria.tck.model.Effect = action.effect.getOrElse(talroria.tck.model.Effect.defaultInstance)
  def withEffect(__v: talroria.tck.model.Effect): RequestAction = copy(action = talroria.tck.model.RequestAction.Action.Effect(__v))
  /**
   * Resets the oneof to Empty, which makes every getX return its default and writes no known
   * field.
   */
  def clearAction: RequestAction = copy(action = talroria.tck.model.RequestAction.Action.Empty)
  def withAction(__v: talroria.tck.model.RequestAction.Action): RequestAction = copy(action = __v)
  def withUnknownFields(__v: _root_.scalapb.UnknownFieldSet) = copy(unknownFields = __v)
  /**
   * Drops the preserved unknown fields, so they are not written back by writeTo.
   */
  def discardUnknownFields = copy(unknownFields = _root_.scalapb.UnknownFieldSet.empty)
  /**
   * Returns the raw nested message for field numbers 1 to 5, or null when that case is not the one
   * set. The match is unchecked, so any other number throws MatchError.
   */
  def getFieldByNumber(__fieldNumber: _root_.scala.Int): _root_.scala.Any = {
    (__fieldNumber: @_root_.scala.unchecked) match {
      case 1 => action.update.orNull
      case 2 => action.delete.orNull
      case 3 => action.forward.orNull
      case 4 => action.fail.orNull
      case 5 => action.effect.orNull
    }
  }
  /**
   * Descriptor-based read of one field. It gives PEmpty when that case is not set, otherwise the
   * nested message converted to a PMessage.
   */
  def getField(__field: _root_.scalapb.descriptors.FieldDescriptor): _root_.scalapb.descriptors.PValue = {
    // Rejects a descriptor that belongs to another message type by throwing
    // IllegalArgumentException, before the number is matched.
    _root_.scala.Predef.require(__field.containingMessage eq companion.scalaDescriptor)
    (__field.number: @_root_.scala.unchecked) match {
      case 1 => action.update.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
      case 2 => action.delete.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
      case 3 => action.forward.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
      case 4 => action.fail.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
      case 5 => action.effect.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
    }
  }
  /**
   * Renders the message in protobuf text format without escaping non-ASCII characters.
   */
  def toProtoString: _root_.scala.Predef.String = _root_.scalapb.TextFormat.printToUnicodeString(this)
  def companion: talroria.tck.model.RequestAction.type = talroria.tck.model.RequestAction
}

object RequestAction extends scalapb.GeneratedMessageCompanion[talroria.tck.model.RequestAction] {
  implicit def messageCompanion: scalapb.GeneratedMessageCompanion[talroria.tck.model.RequestAction] = this
  /**
   * Reads tags until tag 0, which marks the end of input, collecting the oneof value and any
   * unknown fields.
   */
  def parseFrom(`_input__`: _root_.com.google.protobuf.CodedInputStream): talroria.tck.model.RequestAction = {
    var __action: talroria.tck.model.RequestAction.Action = talroria.tck.model.RequestAction.Action.Empty
    // The builder is created only when an unknown tag first appears. Otherwise the result reuses
    // the shared empty set.
    var `_unknownFields__`: _root_.scalapb.UnknownFieldSet.Builder = null
    var _done__ = false
    while (!_done__) {
      // Each tag is (field number × 8) + wire type. Field 1 as length-delimited gives 1 × 8 + 2 =
      // 10, and fields 2 to 5 give 18, 26, 34 and 42.
      val _tag__ = _input__.readTag()
      _tag__ match {
        case 0 => _done__ = true
        // If an Update is already held, the new bytes are merged into it rather than replacing it,
        // so a repeated field 1 combines both parts. If another case was held, fold starts from a
        // fresh message and that case is dropped, so the last case on the wire wins.
        case 10 =>
          __action = talroria.tck.model.RequestAction.Action.Update(
            __action.update.fold(_root_.scalapb.LiteParser.readMessage[talroria.tck.model.Update](_input__))(
              _root_.scalapb.LiteParser.readMessage(_input__, _)))
        case 18 =>
          __action = talroria.tck.model.RequestAction.Action.Delete(
            __action.delete.fold(_root_.scalapb.LiteParser.readMessage[talroria.tck.model.Delete](_input__))(
              _root_.scalapb.LiteParser.readMessage(_input__, _)))
        case 26 =>
          __action = talroria.tck.model.RequestAction.Action.Forward(
            __action.forward.fold(_root_.scalapb.LiteParser.readMessage[talroria.tck.model.Forward](_input__))(
              _root_.scalapb.LiteParser.readMessage(_input__, _)))
        case 34 =>
          __action =
            talroria.tck.model.RequestAction.Action.Fail(__action.fail.fold(_root_.scalapb.LiteParser.readMessage[talroria.tck.model.Fail](_input__))(
              _root_.scalapb.LiteParser.readMessage(_input__, _)))
        case 42 =>
          __action = talroria.tck.model.RequestAction.Action.Effect(
            __action.effect.fold(_root_.scalapb.LiteParser.readMessage[talroria.tck.model.Effect](_input__))(
              _root_.scalapb.LiteParser.readMessage(_input__, _)))
        // Any other tag is kept verbatim, including known field numbers sent with an unexpected
        // wire type such as 8 for field 1 as a varint.
        case tag =>
          if (_unknownFields__ == null) {
            _unknownFields__ = new _root_.scalapb.UnknownFieldSet.Builder()
          }
          _unknownFields__.parseField(tag, _input__)
      }
    }
    // Builds the immutable message once the loop ends. A stream with no fields gives action Empty.
    talroria.tck.model.RequestAction(action = __action, unknownFields = if (_unknownFields__ == null) _root_.scalapb.UnknownFieldSet.empty else _unknownFields__.result())
  }
  /**
   * Converts a descriptor-level PMessage into this type. Every key must belong to this message's
   * descriptor.
   */
  implicit def messageReads: _root_.scalapb.descriptors.Reads[talroria.tck.model.RequestAction] =
    _root_.scalapb.descriptors.Reads {
      case _root_.scalapb.descriptors.PMessage(__fieldsMap) =>
        _root_.scala.Predef
          .require(__fieldsMap.keys.forall(_.containingMessage eq scalaDescriptor), "FieldDescriptor does not match message type.")
        // The orElse chain tries fields 1 to 5 in order, so if a map holds several cases, the
        // lowest-numbered one present wins. If none is present, the result is Empty.
        talroria.tck.model.RequestAction(
          action = __fieldsMap
            .get(scalaDescriptor.findFieldByNumber(1).get)
            .flatMap(_.as[_root_.scala.Option[talroria.tck.model.Update]])
            .map(talroria.tck.model.RequestAction.Action.Update(_))
            .orElse[talroria.tck.model.RequestAction.Action](__fieldsMap
              .get(scalaDescriptor.findFieldByNumber(2).get)
              .flatMap(_.as[_root_.scala.Option[talroria.tck.model.Delete]])
              .map(talroria.tck.model.RequestAction.Action.Delete(_)))
            .orElse[talroria.tck.model.RequestAction.Action](__fieldsMap
              .get(scalaDescriptor.findFieldByNumber(3).get)
              .flatMap(_.as[_root_.scala.Option[talroria.tck.model.Forward]])
              .map(talroria.tck.model.RequestAction.Action.Forward(_)))
            .orElse[talroria.tck.model.RequestAction.Action](__fieldsMap
              .get(scalaDescriptor.findFieldByNumber(4).get)
              .flatMap(_.as[_root_.scala.Option[talroria.tck.model.Fail]])
              .map(talroria.tck.model.RequestAction.Action.Fail(_)))
            .orElse[talroria.tck.model.RequestAction.Action](__fieldsMap
              .get(scalaDescriptor.findFieldByNumber(5).get)
              .flatMap(_.as[_root_.scala.Option[talroria.tck.model.Effect]])
              .map(talroria.tck.model.RequestAction.Action.Effect(_)))
            .getOrElse(talroria.tck.model.RequestAction.Action.Empty))
      // Any PValue other than a PMessage cannot become this type and fails at once.
      case _ => throw new RuntimeException("Expected PMessage")
    }

  /**
   * Index 1 picks this message's position among the message types declared in
   * ReplicatedEntityProto. It must stay aligned with scalaDescriptor below.
   */
  def javaDescriptor: JavaDescriptor = ReplicatedEntityProto.javaDescriptor.getMessageTypes().get(1)
  def scalaDescriptor: _root_.scalapb.descriptors.Descriptor = ReplicatedEntityProto.scalaDescriptor.messages(1)
  /**
   * Maps each oneof field number to its nested message companion. The match is unchecked, so
   * numbers outside 1 to 5 throw MatchError before null could be returned.
   */
  def messageCompanionForFieldNumber(__number: _root_.scala.Int): _root_.scalapb.GeneratedMessageCompanion[_] = {
    var __out: _root_.scalapb.GeneratedMessageCompanion[_] = null
    (__number: @_root_.scala.unchecked) match {
      case 1 => __out = talroria.tck.model.Update
      case 2 => __out = talroria.tck.model.Delete
      case 3 => __out = talroria.tck.model.Forward
      case 4 => __out = talroria.tck.model.Fail
      case 5 => __out = talroria.tck.model.Effect
    }
    __out
  }
  /**
   * This message declares no nested message types of its own, and the enum lookup below throws for
   * every number because it has no enum fields.
   */
  lazy val nestedMessagesCompanions: Seq[_root_.scalapb.GeneratedMessageCompanion[_ <: _root_.scalapb.GeneratedMessage]] = Seq.empty
  def enumCompanionForFieldNumber(__fieldNumber: _root_.scala.Int): _root_.scalapb.GeneratedEnumCompanion[_] =
    throw new MatchError(__fieldNumber)
  /**
   * Shared default with no case set and no unknown fields, which encodes to zero bytes.
   */
  lazy val defaultInstance = talroria.tck.model.RequestAction(
    action = talroria.tck.model.RequestAction.Action.Empty)
  /**
   * Base of the oneof. Each accessor defaults to false or None, and each case overrides only its
   * own pair, so reading `action.update` on a Delete yields None.
   */
  sealed trait Action extends _root_.scalapb.GeneratedOneof {
    def isEmpty: _root_.scala.Boolean = false
    def isDefined: _root_.scala.Boolean = true
    def isUpdate: _root_.scala.Boolean = false
    def isDelete: _root_.scala.Boolean = false
    def isForward: _root_.scala.Boolean = false
    def isFail: _root_.scala.Boolean = false
    def isEffect: _root_.scala.Boolean = false
    def update: _root_.scala.Option[talroria.tck.model.Update] = _root_.scala.None
    def delete: _root_.scala.Option[talroria.tck.model.Delete] = _root_.scala.None
    def forward: _root_.scala.Option[talroria.tck.model.Forward] = _root_.scala.None
    def fail: _root_.scala.Option[talroria.tck.model.Fail] = _root_.scala.None
    def effect: _root_.scala.Option[talroria.tck.model.Effect] = _root_.scala.None
  }
  object Action {
    @SerialVersionUID(0L)
    case object Empty extends talroria.tck.model.RequestAction.Action {
      type ValueType = _root_.scala.Nothing
      override def isEmpty: _root_.scala.Boolean = true
      override def isDefined: _root_.scala.Boolean = false
      override def number: _root_.scala.Int = 0
      override def value: _root_.scala.Nothing = throw new java.util.NoSuchElementException("Empty.value")
    }

    @SerialVersionUID(0L)
    final case class Update(value: talroria.tck.model.Update) extends talroria.tck.model.RequestAction.Action {
      type ValueType = talroria.tck.model.Update
      override def isUpdate: _root_.scala.Boolean = true
      override def update: _root_.scala.Option[talroria.tck.model.Update] = Some(value)
      override def number: _root_.scala.Int = 1
    }

    @SerialVersionUID(0L)
    final case class Delete(value: talroria.tck.model.Delete) extends talroria.tck.model.RequestAction.Action {
      type ValueType = talroria.tck.model.Delete
      override def isDelete: _root_.scala.Boolean = true
      override def delete: _root_.scala.Option[talroria.tck.model.Delete] = Some(value)
      override def number: _root_.scala.Int = 2
    }

    @SerialVersionUID(0L)
    final case class Forward(value: talroria.tck.model.Forward) extends talroria.tck.model.RequestAction.Action {
      type ValueType = talroria.tck.model.Forward
      override def isForward: _root_.scala.Boolean = true
      override def forward: _root_.scala.Option[talroria.tck.model.Forward] = Some(value)
      override def number: _root_.scala.Int = 3
    }

    @SerialVersionUID(0L)
    final case class Fail(value: talroria.tck.model.Fail) extends talroria.tck.model.RequestAction.Action {
      type ValueType = talroria.tck.model.Fail
      override def isFail: _root_.scala.Boolean = true
      override def fail: _root_.scala.Option[talroria.tck.model.Fail] = Some(value)
      override def number: _root_.scala.Int = 4
    }

    @SerialVersionUID(0L)
    final case class Effect(value: talroria.tck.model.Effect) extends talroria.tck.model.RequestAction.Action {
      type ValueType = talroria.tck.model.Effect
      override def isEffect: _root_.scala.Boolean = true
      override def effect: _root_.scala.Option[talroria.tck.model.Effect] = Some(value)
      override def number: _root_.scala.Int = 5
    }
  }
  /**
   * Lens support for nested updates. Setting any of the five case lenses replaces the whole oneof
   * with that case, and getting one on a message holding another case yields the default instance.
   */
  implicit class RequestActionLens[UpperPB](_l: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.RequestAction]) extends _root_.scalapb.lenses.ObjectLens[UpperPB, talroria.tck.model.RequestAction](_l) {
    def update: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.Update] = field(_.getUpdate)((c_, f_) => c_.copy(action = talroria.tck.model.RequestAction.Action.Update(f_)))
    def delete: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.Delete] = field(_.getDelete)((c_, f_) => c_.copy(action = talroria.tck.model.RequestAction.Action.Delete(f_)))
    def forward: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.Forward] = field(_.getForward)((c_, f_) => c_.copy(action = talroria.tck.model.RequestAction.Action.Forward(f_)))
    def fail: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.Fail] = field(_.getFail)((c_, f_) => c_.copy(action = talroria.tck.model.RequestAction.Action.Fail(f_)))
    def effect: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.Effect] = field(_.getEffect)((c_, f_) => c_.copy(action = talroria.tck.model.RequestAction.Action.Effect(f_)))
    /**
     * Reads and writes the oneof value as a whole, including Empty.
     */
    def action: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.RequestAction.Action] = field(_.action)((c_, f_) => c_.copy(action = f_))
  }
  /**
   * Field numbers used by the tags in writeTo and parseFrom, and by the descriptor lookups above.
   */
  final val UPDATE_FIELD_NUMBER = 1
  final val DELETE_FIELD_NUMBER = 2
  final val FORWARD_FIELD_NUMBER = 3
  final val FAIL_FIELD_NUMBER = 4
  final val EFFECT_FIELD_NUMBER = 5
  /**
   * Builds a message from a oneof value with no unknown fields.
   */
  def of(
      action: talroria.tck.model.RequestAction.Action): _root_.talroria.tck.model.RequestAction = _root_.talroria.tck.model.RequestAction(
    action)
  // @@protoc_insertion_point(GeneratedMessageCompanion[talroria.tck.model.RequestAction])
}
