/*
 * Models one protobuf message whose single oneof, `action`, holds one of three alternatives: a
 * nested ReplicatedMultiMapEntryUpdate (field 1), a removal string (field 2) or a clear flag
 * (field 3). Any unrecognised fields are kept alongside it. The case class computes and caches its
 * encoded size and writes the chosen alternative, then the unknown fields. Its getters and `with*`
 * copies always replace the whole oneof. The companion decodes from a CodedInputStream, where the
 * last alternative read wins, and from the descriptor-based PMessage form. It also supplies
 * descriptors, the default instance and lenses.
 */
package talroria.tck.model

@SerialVersionUID(0L)
final case class ReplicatedMultiMapUpdate(
    action: talroria.tck.model.ReplicatedMultiMapUpdate.Action = talroria.tck.model.ReplicatedMultiMapUpdate.Action.Empty,
    unknownFields: _root_.scalapb.UnknownFieldSet = _root_.scalapb.UnknownFieldSet.empty)
    extends scalapb.GeneratedMessage
    with scalapb.lenses.Updatable[ReplicatedMultiMapUpdate] {
  @transient
  private[this] var __serializedSizeMemoized: _root_.scala.Int = 0
  private[this] def __computeSerializedSize(): _root_.scala.Int = {
    var __size = 0

    if (action.update.isDefined) {
      val __value = action.update.get
      // Field 1 is length-delimited: one tag byte, a varint length, then the nested bytes. For
      // example, a 5-byte nested message costs 1 + 1 + 5 = 7.
      __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) +
        __value.serializedSize
    }
    if (action.remove.isDefined) {
      val __value = action.remove.get
      // The computed size covers the tag byte, the length varint and the UTF-8 bytes of the
      // string.
      __size += _root_.com.google.protobuf.CodedOutputStream.computeStringSize(2, __value)
    }
    if (action.clear.isDefined) {
      val __value = action.clear.get
      // A bool field costs one tag byte plus one value byte, so this adds 2.
      __size += _root_.com.google.protobuf.CodedOutputStream.computeBoolSize(3, __value)
    }
    // Because `action` holds a single alternative, at most one of the three branches above adds
    // anything.
    __size + unknownFields.serializedSize
  }
  override def serializedSize: _root_.scala.Int = {
    var __size = __serializedSizeMemoized
    if (__size == 0) {
      // The one is added before storing and subtracted when returning, so a cached 0 can only mean
      // "not computed". A 7-byte message stores 8 and returns 7.
      __size = __computeSerializedSize() + 1
      __serializedSizeMemoized = __size
    }
    __size - 1
  }
  def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): _root_.scala.Unit = {
    action.update.foreach { __v =>
      val __m = __v
      // Field 1 with wire type 2 (length-delimited) gives the tag byte 10 that parseFrom matches.
      // The prefix uses the nested message's serializedSize, so that size must agree with what its
      // writeTo emits.
      _output__.writeTag(1, 2)
      _output__.writeUInt32NoTag(__m.serializedSize)
      __m.writeTo(_output__)
    }
    action.remove.foreach { __v =>
      val __m = __v
      _output__.writeString(2, __m)
    }
    action.clear.foreach { __v =>
      val __m = __v
      _output__.writeBool(3, __m)
    }
    // Unknown fields are written after the known ones, so bytes read into them survive a
    // parse-and-write round trip.
    unknownFields.writeTo(_output__)
  }
  def getUpdate: talroria.tck.model.ReplicatedMultiMapEntryUpdate =
    // Each getter returns the type's default when another alternative, or none, is set. A default
    // value therefore cannot tell "unset" apart from "set to default"; check `action.isUpdate` and
    // its siblings for that.
    action.update.getOrElse(talroria.tck.model.ReplicatedMultiMapEntryUpdate.defaultInstance)
  def withUpdate(__v: talroria.tck.model.ReplicatedMultiMapEntryUpdate): ReplicatedMultiMapUpdate =
    // Setting one alternative drops whichever alternative was held before. For example, withRemove
    // on an Update message leaves only Remove.
    copy(action = talroria.tck.model.ReplicatedMultiMapUpdate.Action.Update(__v))
  def getRemove: _root_.scala.Predef.String = action.remove.getOrElse("")
  def withRemove(__v: _root_.scala.Predef.String): ReplicatedMultiMapUpdate =
    copy(action = talroria.tck.model.ReplicatedMultiMapUpdate.Action.Remove(__v))
  def getClear: _root_.scala.Boolean = action.clear.getOrElse(false)
  def withClear(__v: _root_.scala.Boolean): ReplicatedMultiMapUpdate =
    copy(action = talroria.tck.model.ReplicatedMultiMapUpdate.Action.Clear(__v))
  def clearAction: ReplicatedMultiMapUpdate = copy(action = talroria.tck.model.ReplicatedMultiMapUpdate.Action.Empty)
  def withAction(__v: talroria.tck.model.ReplicatedMultiMapUpdate.Action): ReplicatedMultiMapUpdate = copy(action = __v)
  def withUnknownFields(__v: _root_.scalapb.UnknownFieldSet) = copy(unknownFields = __v)
  def discardUnknownFields = copy(unknownFields = _root_.scalapb.UnknownFieldSet.empty)
  /**
   * An unset alternative yields null, and the clear flag comes back boxed. Numbers other than 1 to
   * 3 throw MatchError.
   */
  def getFieldByNumber(__fieldNumber: _root_.scala.Int): _root_.scala.Any = {
    (__fieldNumber: @_root_.scala.unchecked) match {
      case 1 => action.update.orNull
      case 2 => action.remove.orNull
      case 3 => action.clear.orNull
    }
  }
  def getField(__field: _root_.scalapb.descriptors.FieldDescriptor): _root_.scalapb.descriptors.PValue = {
    // Throws IllegalArgumentException when the descriptor belongs to a different message type.
    _root_.scala.Predef.require(__field.containingMessage eq companion.scalaDescriptor)
    (__field.number: @_root_.scala.unchecked) match {
      // An alternative that is not currently set is reported as PEmpty.
      case 1 => action.update.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
      case 2 => action.remove.map(_root_.scalapb.descriptors.PString(_)).getOrElse(_root_.scalapb.descriptors.PEmpty)
      case 3 => action.clear.map(_root_.scalapb.descriptors.PBoolean(_)).getOrElse(_root_.scalapb.descriptors.PEmpty)
    }
  }
  def toProtoString: _root_.scala.Predef.String = _root_.scalapb.TextFormat.printToUnicodeString(this)
  def companion: talroria.tck.model.ReplicatedMultiMapUpdate.type = talroria.tck.model.ReplicatedMultiMapUpdate
}

object ReplicatedMultiMapUpdate extends scalapb.GeneratedMessageCompanion[talroria.tck.model.ReplicatedMultiMapUpdate] {
  implicit def messageCompanion: scalapb.GeneratedMessageCompanion[talroria.tck.model.ReplicatedMultiMapUpdate] = this
  def parseFrom(`_input__`: _root_.com.google.protobuf.CodedInputStream): talroria.tck.model.ReplicatedMultiMapUpdate = {
    var __action: talroria.tck.model.ReplicatedMultiMapUpdate.Action =
      talroria.tck.model.ReplicatedMultiMapUpdate.Action.Empty
    // The builder is created only when an unknown tag appears, so messages without unknown fields
    // end up with UnknownFieldSet.empty.
    var `_unknownFields__`: _root_.scalapb.UnknownFieldSet.Builder = null
    var _done__ = false
    while (!_done__) {
      val _tag__ = _input__.readTag()
      _tag__ match {
        // A tag of 0 signals the end of the input and stops the loop.
        case 0 => _done__ = true
        // Tag 10 is field 1, wire type 2. If an Update was already read, the fold passes it to
        // readMessage so the new bytes are read on top of it; otherwise a fresh message is read.
        case 10 =>
          __action = talroria.tck.model.ReplicatedMultiMapUpdate.Action.Update(
            __action.update.fold(_root_.scalapb.LiteParser.readMessage[talroria.tck.model.ReplicatedMultiMapEntryUpdate](
              _input__))(_root_.scalapb.LiteParser
              .readMessage(_input__, _)))
        case 18 =>
          // Tag 18 is field 2, wire type 2. Invalid UTF-8 makes the read throw, and this
          // alternative replaces any one read earlier.
          __action = talroria.tck.model.ReplicatedMultiMapUpdate.Action.Remove(_input__.readStringRequireUtf8())
        case 24 =>
          // Tag 24 is field 3, wire type 0 (varint).
          __action = talroria.tck.model.ReplicatedMultiMapUpdate.Action.Clear(_input__.readBool())
        case tag =>
          if (_unknownFields__ == null) {
            _unknownFields__ = new _root_.scalapb.UnknownFieldSet.Builder()
          }
          // Any other tag, including a known field number with an unexpected wire type, has its
          // value kept here rather than dropped.
          _unknownFields__.parseField(tag, _input__)
      }
    }
    talroria.tck.model.ReplicatedMultiMapUpdate(
        action = __action,
        unknownFields =
          if (_unknownFields__ == null) _root_.scalapb.UnknownFieldSet.empty else _unknownFields__.result())
  }
  implicit def messageReads: _root_.scalapb.descriptors.Reads[talroria.tck.model.ReplicatedMultiMapUpdate] =
    _root_.scalapb.descriptors.Reads {
      // If the map holds several alternatives, update takes precedence over remove, which takes
      // precedence over clear. With none present the result is Empty, and unknown fields are not
      // carried in this form.
      case _root_.scalapb.descriptors.PMessage(__fieldsMap) =>
        _root_.scala.Predef.require(__fieldsMap.keys.forall(_.containingMessage eq scalaDescriptor),
          "FieldDescriptor does not match message type.")
        talroria.tck.model.ReplicatedMultiMapUpdate(
            action = __fieldsMap
              .get(scalaDescriptor.findFieldByNumber(1).get)
              .flatMap(
                _.as[_root_.scala.Option[talroria.tck.model.ReplicatedMultiMapEntryUpdate]]
              )
              .map(talroria.tck.model.ReplicatedMultiMapUpdate.Action.Update(_))
              .orElse[talroria.tck.model.ReplicatedMultiMapUpdate.Action](
                __fieldsMap
                  .get(scalaDescriptor.findFieldByNumber(2).get)
                  .flatMap(_.as[_root_.scala.Option[_root_.scala.Predef.String]])
                  .map(talroria.tck.model.ReplicatedMultiMapUpdate.Action.Remove(_))
              )
              .orElse[talroria.tck.model.ReplicatedMultiMapUpdate.Action](
                __fieldsMap
                  .get(scalaDescriptor.findFieldByNumber(3).get)
                  .flatMap(_.as[_root_.scala.Option[_root_.scala.Boolean]])
                  .map(talroria.tck.model.ReplicatedMultiMapUpdate.Action.Clear(_))
              )
              .getOrElse(talroria.tck.model.ReplicatedMultiMapUpdate.Action.Empty))
      // Any PValue other than a PMessage is rejected.
      case _ => throw new RuntimeException("Expected PMessage")
    }
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor =
    // Index 13 is used for both the Java and the Scala descriptor lists, so both describe the same
    // message type.
    ReplicatedEntityProto.javaDescriptor.getMessageTypes().get(13)
  def scalaDescriptor: _root_.scalapb.descriptors.Descriptor = ReplicatedEntityProto.scalaDescriptor.messages(13)
  def messageCompanionForFieldNumber(__number: _root_.scala.Int): _root_.scalapb.GeneratedMessageCompanion[_] = {
    var __out: _root_.scalapb.GeneratedMessageCompanion[_] = null
    (__number: @_root_.scala.unchecked) match {
      // Field 1 is the only message-typed field; any other number throws MatchError.
      case 1 => __out = talroria.tck.model.ReplicatedMultiMapEntryUpdate
    }
    __out
  }
  lazy val nestedMessagesCompanions: Seq[_root_.scalapb.GeneratedMessageCompanion[_ <: _root_.scalapb.GeneratedMessage]] =
    Seq.empty
  def enumCompanionForFieldNumber(__fieldNumber: _root_.scala.Int): _root_.scalapb.GeneratedEnumCompanion[_] =
    // The message has no enum fields, so every number throws.
    throw new MatchError(__fieldNumber)
  /**
   * Holds the Empty action and no unknown fields, so it encodes to zero bytes.
   */
  lazy val defaultInstance = talroria.tck.model.ReplicatedMultiMapUpdate(
      action = talroria.tck.model.ReplicatedMultiMapUpdate.Action.Empty)
  /**
   * The base trait answers false or None for everything, and each alternative overrides only its
   * own flag and accessor. That lets callers test or extract an alternative without pattern
   * matching.
   */
  sealed trait Action extends _root_.scalapb.GeneratedOneof {
    def isEmpty: _root_.scala.Boolean = false
    def isDefined: _root_.scala.Boolean = true
    def isUpdate: _root_.scala.Boolean = false
    def isRemove: _root_.scala.Boolean = false
    def isClear: _root_.scala.Boolean = false
    def update: _root_.scala.Option[talroria.tck.model.ReplicatedMultiMapEntryUpdate] = _root_.scala.None
    def remove: _root_.scala.Option[_root_.scala.Predef.String] = _root_.scala.None
    def clear: _root_.scala.Option[_root_.scala.Boolean] = _root_.scala.None
  }
  object Action extends Serializable {
    @SerialVersionUID(0L)
    case object Empty extends talroria.tck.model.ReplicatedMultiMapUpdate.Action {
      type ValueType = _root_.scala.Nothing
      override def isEmpty: _root_.scala.Boolean = true
      override def isDefined: _root_.scala.Boolean = false
      override def number: _root_.scala.Int = 0
      override def value: _root_.scala.Nothing = throw new java.util.NoSuchElementException("Empty.value")
    }

    @SerialVersionUID(0L)
    final case class Update(value: talroria.tck.model.ReplicatedMultiMapEntryUpdate)
        extends talroria.tck.model.ReplicatedMultiMapUpdate.Action {
      type ValueType = talroria.tck.model.ReplicatedMultiMapEntryUpdate
      override def isUpdate: _root_.scala.Boolean = true
      override def update: _root_.scala.Option[talroria.tck.model.ReplicatedMultiMapEntryUpdate] = Some(value)
      override def number: _root_.scala.Int = 1
    }

    @SerialVersionUID(0L)
    final case class Remove(value: _root_.scala.Predef.String) extends talroria.tck.model.ReplicatedMultiMapUpdate.Action {
      type ValueType = _root_.scala.Predef.String
      override def isRemove: _root_.scala.Boolean = true
      override def remove: _root_.scala.Option[_root_.scala.Predef.String] = Some(value)
      override def number: _root_.scala.Int = 2
    }

    @SerialVersionUID(0L)
    final case class Clear(value: _root_.scala.Boolean) extends talroria.tck.model.ReplicatedMultiMapUpdate.Action {
      type ValueType = _root_.scala.Boolean
      override def isClear: _root_.scala.Boolean = true
      override def clear: _root_.scala.Option[_root_.scala.Boolean] = Some(value)
      override def number: _root_.scala.Int = 3
    }
  }
  /**
   * Each alternative lens reads through the matching getter. Modifying `update` while Remove is
   * held therefore starts from the default entry update and switches the action to Update.
   */
  implicit class ReplicatedMultiMapUpdateLens[UpperPB](_l: _root_.scalapb.lenses.Lens[UpperPB,
          talroria.tck.model.ReplicatedMultiMapUpdate])
      extends _root_.scalapb.lenses.ObjectLens[UpperPB, talroria.tck.model.ReplicatedMultiMapUpdate](_l) {
    def update: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.ReplicatedMultiMapEntryUpdate] =
      field(_.getUpdate)(
        (c_, f_) => c_.copy(action = talroria.tck.model.ReplicatedMultiMapUpdate.Action.Update(f_)))
    def remove: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Predef.String] =
      field(_.getRemove)(
        (c_, f_) => c_.copy(action = talroria.tck.model.ReplicatedMultiMapUpdate.Action.Remove(f_)))
    def clear: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Boolean] =
      field(_.getClear)((c_, f_) => c_.copy(action = talroria.tck.model.ReplicatedMultiMapUpdate.Action.Clear(f_)))
    def action: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.ReplicatedMultiMapUpdate.Action] =
      field(_.action)((c_, f_) => c_.copy(action = f_))
  }
  /**
   * These numbers determine the wire tags as number * 8 + wire type: 1 gives 10, 2 gives 18 and 3
   * gives 24.
   */
  final val UPDATE_FIELD_NUMBER = 1
  final val REMOVE_FIELD_NUMBER = 2
  final val CLEAR_FIELD_NUMBER = 3
  /**
   * Builds the message from an action alone, with unknown fields left empty.
   */
  def of(action: talroria.tck.model.ReplicatedMultiMapUpdate.Action): _root_.talroria.tck.model.ReplicatedMultiMapUpdate =
    _root_.talroria.tck.model.ReplicatedMultiMapUpdate(action)
}
