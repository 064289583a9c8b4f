/*
 * Models a protobuf message whose action oneof holds at most one of five sub-messages (update,
 * delete, forward, effect, fail), with binary encoding, decoding, descriptor-based field access
 * and lenses. The case class writes the case it holds as a length-delimited field numbered 1 to 5
 * and memoizes its own total size. The companion's parseFrom reads tags back into the Action cases
 * and keeps unrecognised fields in an UnknownFieldSet so they survive a round trip. The sealed
 * Action trait lets only one alternative be held at a time, so any setter replaces the case held
 * before.
 */
package talroria.tck.model.valueentity

/**
 * Instances are immutable: every with*, clear* and discard* method returns a copy, and each copy's
 * memoized size starts at 0 again, so a stale size never carries over to a changed message.
 */
@SerialVersionUID(0L)
final case class RequestAction(
    action: talroria.tck.model.valueentity.RequestAction.Action = talroria.tck.model.valueentity.RequestAction.Action.Empty,
    unknownFields: _root_.scalapb.UnknownFieldSet = _root_.scalapb.UnknownFieldSet.empty
    ) extends scalapb.GeneratedMessage with scalapb.lenses.Updatable[RequestAction] {
    // Holds the serialized size plus one, so that 0 means "not computed yet"
    @transient
    private[this] var __serializedSizeMemoized: _root_.scala.Int = 0
    /**
     * Each present field costs one tag byte (field numbers 1 to 5 with wire type 2 fit in a single
     * varint byte), plus the varint length prefix, plus the payload. For example, an Update whose
     * payload is 3 bytes adds 1 + 1 + 3 = 5. The oneof allows at most one branch to match, and
     * unknown fields are added on top.
     */
    private[this] def __computeSerializedSize(): _root_.scala.Int = {
      var __size = 0
      if (action.update.isDefined) {
        val __value = action.update.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (action.delete.isDefined) {
        val __value = action.delete.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (action.forward.isDefined) {
        val __value = action.forward.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (action.effect.isDefined) {
        val __value = action.effect.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (action.fail.isDefined) {
        val __value = action.fail.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      __size += unknownFields.serializedSize
      __size
    }
    override def serializedSize: _root_.scala.Int = {
      var __size = __serializedSizeMemoized
      if (__size == 0) {
        __size = __computeSerializedSize() + 1
        __serializedSizeMemoized = __size
      }
      __size - 1
    }
    /**
     * Each present case is written as tag (field number, wire type 2), then the sub-message
     * length, then its bytes. That length must equal what __computeSerializedSize counted, or
     * readers would frame the following bytes wrongly. Unknown fields go last, so preserved
     * unknowns always follow the known field.
     */
    def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): _root_.scala.Unit = {
      action.update.foreach { __v =>
        val __m = __v
        _output__.writeTag(1, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      action.delete.foreach { __v =>
        val __m = __v
        _output__.writeTag(2, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      action.forward.foreach { __v =>
        val __m = __v
        _output__.writeTag(3, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      action.effect.foreach { __v =>
        val __m = __v
        _output__.writeTag(4, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      action.fail.foreach { __v =>
        val __m = __v
        _output__.writeTag(5, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      unknownFields.writeTo(_output__)
    }
    /**
     * Each getX returns the type's default instance when another case, or none, is held, so it
     * cannot tell "unset" from "set to default"; check action.isX or action.x for that. Each withX
     * replaces whatever case was held before.
     */
    def getUpdate: talroria.tck.model.valueentity.Update = action.update.getOrElse(talroria.tck.model.valueentity.Update.defaultInstance)
    def withUpdate(__v: talroria.tck.model.valueentity.Update): RequestAction = copy(action = talroria.tck.model.valueentity.RequestAction.Action.Update(__v))
    def getDelete: talroria.tck.model.valueentity.Delete = action.delete.getOrElse(talroria.tck.model.valueentity.Delete.defaultInstance)
    def withDelete(__v: talroria.tck.model.valueentity.Delete): RequestAction = copy(action = talroria.tck.model.valueentity.RequestAction.Action.Delete(__v))
    def getForward: talroria.tck.model.valueentity.Forward = action.forward.getOrElse(talroria.tck.model.valueentity.Forward.defaultInstance)
    def withForward(__v: talroria.tck.model.valueentity.Forward): RequestAction = copy(action = talroria.tck.model.valueentity.RequestAction.Action.Forward(__v))
    def getEffect: talroria.tck.model.valueentity.Effect = action.effect.getOrElse(talroria.tck.model.valueentity.Effect.defaultInstance)
    def withEffect(__v: talroria.tck.model.valueentity.Effect): RequestAction = copy(action = talroria.tck.model.valueentity.RequestAction.Action.Effect(__v))
    def getFail: talroria.tck.model.valueentity.Fail = action.fail.getOrElse(talroria.tck.model.valueentity.Fail.defaultInstance)
    def withFail(__v: talroria.tck.model.valueentity.Fail): RequestAction = copy(action = talroria.tck.model.valueentity.RequestAction.Action.Fail(__v))
    /**
     * After clearAction, writeTo emits only the unknown fields.
     */
    def clearAction: RequestAction = copy(action = talroria.tck.model.valueentity.RequestAction.Action.Empty)
    def withAction(__v: talroria.tck.model.valueentity.RequestAction.Action): RequestAction = copy(action = __v)
    def withUnknownFields(__v: _root_.scalapb.UnknownFieldSet): RequestAction = copy(unknownFields = __v)
    def discardUnknownFields: RequestAction = copy(unknownFields = _root_.scalapb.UnknownFieldSet.empty)
    /**
     * An absent case yields null rather than None. Because the match is unchecked, numbers outside
     * 1 to 5 throw MatchError.
     */
    def getFieldByNumber(__fieldNumber: _root_.scala.Int): _root_.scala.Any = {
      (__fieldNumber: @_root_.scala.unchecked) match {
        case 1 => action.update.orNull
        case 2 => action.delete.orNull
        case 3 => action.forward.orNull
        case 4 => action.effect.orNull
        case 5 => action.fail.orNull
      }
    }
    /**
     * The descriptor must belong to this message's own descriptor, compared by reference, or
     * require throws IllegalArgumentException. An unset case maps to PEmpty.
     */
    def getField(__field: _root_.scalapb.descriptors.FieldDescriptor): _root_.scalapb.descriptors.PValue = {
      _root_.scala.Predef.require(__field.containingMessage eq companion.scalaDescriptor)
      (__field.number: @_root_.scala.unchecked) match {
        case 1 => action.update.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 2 => action.delete.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 3 => action.forward.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 4 => action.effect.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 5 => action.fail.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
      }
    }
    /**
     * Renders the message in protobuf text format, with Unicode characters printed as-is rather
     * than escaped.
     */
    def toProtoString: _root_.scala.Predef.String = _root_.scalapb.TextFormat.printToUnicodeString(this)
    def companion: talroria.tck.model.valueentity.RequestAction.type = talroria.tck.model.valueentity.RequestAction
    // @@protoc_insertion_point(GeneratedMessage[talroria.tck.model.valueentity.RequestAction])
}

object RequestAction extends scalapb.GeneratedMessageCompanion[talroria.tck.model.valueentity.RequestAction] {
  implicit def messageCompanion: scalapb.GeneratedMessageCompanion[talroria.tck.model.valueentity.RequestAction] = this
  /**
   * A tag is (field number << 3) | wire type, so 10, 18, 26, 34 and 42 are fields 1 to 5 with wire
   * type 2, and tag 0 marks the end of input. If the same case appears again, the new bytes are
   * merged into the value already read. A different case replaces the earlier one, so Update
   * followed by Delete on the wire yields Delete. Any other tag, including a known field number
   * with a different wire type, goes to the unknown-field builder.
   */
  def parseFrom(`_input__`: _root_.com.google.protobuf.CodedInputStream): talroria.tck.model.valueentity.RequestAction = {
    var __action: talroria.tck.model.valueentity.RequestAction.Action = talroria.tck.model.valueentity.RequestAction.Action.Empty
    // The builder is created lazily, on the first unrecognised tag, so a message without unknown
    // fields allocates none.
    var `_unknownFields__`: _root_.scalapb.UnknownFieldSet.Builder = null
    var _done__ = false
    while (!_done__) {
      val _tag__ = _input__.readTag()
      _tag__ match {
        case 0 => _done__ = true
        case 10 =>
          __action = talroria.tck.model.valueentity.RequestAction.Action.Update(__action.update.fold(_root_.scalapb.LiteParser.readMessage[talroria.tck.model.valueentity.Update](_input__))(__v => _root_.scalapb.LiteParser.readMessage(_input__, __v)))
        case 18 =>
          __action = talroria.tck.model.valueentity.RequestAction.Action.Delete(__action.delete.fold(_root_.scalapb.LiteParser.readMessage[talroria.tck.model.valueentity.Delete](_input__))(__v => _root_.scalapb.LiteParser.readMessage(_input__, __v)))
        case 26 =>
          __action = talroria.tck.model.valueentity.RequestAction.Action.Forward(__action.forward.fold(_root_.scalapb.LiteParser.readMessage[talroria.tck.model.valueentity.Forward](_input__))(__v => _root_.scalapb.LiteParser.readMessage(_input__, __v)))
        case 34 =>
          __action = talroria.tck.model.valueentity.RequestAction.Action.Effect(__action.effect.fold(_root_.scalapb.LiteParser.readMessage[talroria.tck.model.valueentity.Effect](_input__))(__v => _root_.scalapb.LiteParser.readMessage(_input__, __v)))
        case 42 =>
          __action = talroria.tck.model.valueentity.RequestAction.Action.Fail(__action.fail.fold(_root_.scalapb.LiteParser.readMessage[talroria.tck.model.valueentity.Fail](_input__))(__v => _root_.scalapb.LiteParser.readMessage(_input__, __v)))
        case tag =>
          if (_unknownFields__ == null) {
            _unknownFields__ = new _root_.scalapb.UnknownFieldSet.Builder()
          }
          _unknownFields__.parseField(tag, _input__)
      }
    }
    // With no unknown tags seen, the shared empty set is used instead of building one.
    talroria.tck.model.valueentity.RequestAction(
        action = __action,
        unknownFields = if (_unknownFields__ == null) _root_.scalapb.UnknownFieldSet.empty else _unknownFields__.result()
    )
  }
  /**
   * Fields are tried in number order through orElse, so the first present case among 1 to 5 wins,
   * and Empty is used when none is present. A map entry whose descriptor belongs to another
   * message fails the require. Any PValue that is not a PMessage throws RuntimeException.
   */
  implicit def messageReads: _root_.scalapb.descriptors.Reads[talroria.tck.model.valueentity.RequestAction] = _root_.scalapb.descriptors.Reads{
    case _root_.scalapb.descriptors.PMessage(__fieldsMap) =>
      _root_.scala.Predef.require(__fieldsMap.keys.forall(_.containingMessage eq scalaDescriptor), "FieldDescriptor does not match message type.")
      talroria.tck.model.valueentity.RequestAction(
        action = __fieldsMap.get(scalaDescriptor.findFieldByNumber(1).get).flatMap(_.as[_root_.scala.Option[talroria.tck.model.valueentity.Update]]).map(talroria.tck.model.valueentity.RequestAction.Action.Update(_))
            .orElse[talroria.tck.model.valueentity.RequestAction.Action](__fieldsMap.get(scalaDescriptor.findFieldByNumber(2).get).flatMap(_.as[_root_.scala.Option[talroria.tck.model.valueentity.Delete]]).map(talroria.tck.model.valueentity.RequestAction.Action.Delete(_)))
            .orElse[talroria.tck.model.valueentity.RequestAction.Action](__fieldsMap.get(scalaDescriptor.findFieldByNumber(3).get).flatMap(_.as[_root_.scala.Option[talroria.tck.model.valueentity.Forward]]).map(talroria.tck.model.valueentity.RequestAction.Action.Forward(_)))
            .orElse[talroria.tck.model.valueentity.RequestAction.Action](__fieldsMap.get(scalaDescriptor.findFieldByNumber(4).get).flatMap(_.as[_root_.scala.Option[talroria.tck.model.valueentity.Effect]]).map(talroria.tck.model.valueentity.RequestAction.Action.Effect(_)))
            .orElse[talroria.tck.model.valueentity.RequestAction.Action](__fieldsMap.get(scalaDescriptor.findFieldByNumber(5).get).flatMap(_.as[_root_.scala.Option[talroria.tck.model.valueentity.Fail]]).map(talroria.tck.model.valueentity.RequestAction.Action.Fail(_)))
            .getOrElse(talroria.tck.model.valueentity.RequestAction.Action.Empty)
      )
    case _ => throw new RuntimeException("Expected PMessage")
  }
  /**
   * Index 1 is this message's position in ValueEntityApiProto's list of message types. The Java
   * and Scala descriptors are looked up by that same index.
   */
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor = ValueEntityApiProto.javaDescriptor.getMessageTypes().get(1)
  def scalaDescriptor: _root_.scalapb.descriptors.Descriptor = ValueEntityApiProto.scalaDescriptor.messages(1)
  /**
   * Returns the companion of the sub-message type stored under the given field number. Because the
   * match is unchecked, numbers outside 1 to 5 throw MatchError instead of returning the initial
   * null.
   */
  def messageCompanionForFieldNumber(__number: _root_.scala.Int): _root_.scalapb.GeneratedMessageCompanion[_] = {
    var __out: _root_.scalapb.GeneratedMessageCompanion[_] = null
    (__number: @_root_.scala.unchecked) match {
      case 1 => __out = talroria.tck.model.valueentity.Update
      case 2 => __out = talroria.tck.model.valueentity.Delete
      case 3 => __out = talroria.tck.model.valueentity.Forward
      case 4 => __out = talroria.tck.model.valueentity.Effect
      case 5 => __out = talroria.tck.model.valueentity.Fail
    }
    __out
  }
  /**
   * The message declares no nested message types and no enum fields, so
   * enumCompanionForFieldNumber throws MatchError for every number.
   */
  lazy val nestedMessagesCompanions: Seq[_root_.scalapb.GeneratedMessageCompanion[_ <: _root_.scalapb.GeneratedMessage]] = Seq.empty
  def enumCompanionForFieldNumber(__fieldNumber: _root_.scala.Int): _root_.scalapb.GeneratedEnumCompanion[_] = throw new MatchError(__fieldNumber)
  /**
   * Holds no case and, through the default parameter, empty unknown fields. It is also what getX
   * on an enclosing message returns for an unset RequestAction.
   */
  lazy val defaultInstance = talroria.tck.model.valueentity.RequestAction(
    action = talroria.tck.model.valueentity.RequestAction.Action.Empty
  )
  /**
   * The trait's defaults all mean "not this case". Each concrete case overrides exactly one is*
   * flag and one accessor, and every case except Empty reports isDefined as true.
   */
  sealed trait Action extends _root_.scalapb.GeneratedOneof {
    def isEmpty: _root_.scala.Boolean = false
    def isDefined: _root_.scala.Boolean = true
    def isUpdate: _root_.scala.Boolean = false
    def isDelete: _root_.scala.Boolean = false
    def isForward: _root_.scala.Boolean = false
    def isEffect: _root_.scala.Boolean = false
    def isFail: _root_.scala.Boolean = false
    def update: _root_.scala.Option[talroria.tck.model.valueentity.Update] = _root_.scala.None
    def delete: _root_.scala.Option[talroria.tck.model.valueentity.Delete] = _root_.scala.None
    def forward: _root_.scala.Option[talroria.tck.model.valueentity.Forward] = _root_.scala.None
    def effect: _root_.scala.Option[talroria.tck.model.valueentity.Effect] = _root_.scala.None
    def fail: _root_.scala.Option[talroria.tck.model.valueentity.Fail] = _root_.scala.None
  }
  object Action {
    /**
     * number 0 marks the unset oneof. value throws NoSuchElementException, so check isDefined
     * before calling it.
     */
    @SerialVersionUID(0L)
    case object Empty extends talroria.tck.model.valueentity.RequestAction.Action {
      type ValueType = _root_.scala.Nothing
      override def isEmpty: _root_.scala.Boolean = true
      override def isDefined: _root_.scala.Boolean = false
      override def number: _root_.scala.Int = 0
      override def value: _root_.scala.Nothing = throw new java.util.NoSuchElementException("Empty.value")
    }

    /**
     * number 1 matches the field number that writeTo uses in its tag and that parseFrom recognises
     * as tag 10.
     */
    @SerialVersionUID(0L)
    final case class Update(value: talroria.tck.model.valueentity.Update) extends talroria.tck.model.valueentity.RequestAction.Action {
      type ValueType = talroria.tck.model.valueentity.Update
      override def isUpdate: _root_.scala.Boolean = true
      override def update: _root_.scala.Option[talroria.tck.model.valueentity.Update] = Some(value)
      override def number: _root_.scala.Int = 1
    }
    @SerialVersionUID(0L)
    final case class Delete(value: talroria.tck.model.valueentity.Delete) extends talroria.tck.model.valueentity.RequestAction.Action {
      type ValueType = talroria.tck.model.valueentity.Delete
      override def isDelete: _root_.scala.Boolean = true
      override def delete: _root_.scala.Option[talroria.tck.model.valueentity.Delete] = Some(value)
      override def number: _root_.scala.Int = 2
    }
    @SerialVersionUID(0L)
    final case class Forward(value: talroria.tck.model.valueentity.Forward) extends talroria.tck.model.valueentity.RequestAction.Action {
      type ValueType = talroria.tck.model.valueentity.Forward
      override def isForward: _root_.scala.Boolean = true
      override def forward: _root_.scala.Option[talroria.tck.model.valueentity.Forward] = Some(value)
      override def number: _root_.scala.Int = 3
    }
    @SerialVersionUID(0L)
    final case class Effect(value: talroria.tck.model.valueentity.Effect) extends talroria.tck.model.valueentity.RequestAction.Action {
      type ValueType = talroria.tck.model.valueentity.Effect
      override def isEffect: _root_.scala.Boolean = true
      override def effect: _root_.scala.Option[talroria.tck.model.valueentity.Effect] = Some(value)
      override def number: _root_.scala.Int = 4
    }
    /**
     * number 5 pairs with tag 42 in parseFrom and with FAIL_FIELD_NUMBER.
     */
    @SerialVersionUID(0L)
    final case class Fail(value: talroria.tck.model.valueentity.Fail) extends talroria.tck.model.valueentity.RequestAction.Action {
      type ValueType = talroria.tck.model.valueentity.Fail
      override def isFail: _root_.scala.Boolean = true
      override def fail: _root_.scala.Option[talroria.tck.model.valueentity.Fail] = Some(value)
      override def number: _root_.scala.Int = 5
    }
  }
  /**
   * Each sub-message lens reads through getX and writes by replacing action with that case. So
   * modifying the update lens on a message that holds Delete starts from a default Update and
   * switches the oneof to Update. The action lens reads and writes the whole oneof unchanged.
   */
  implicit class RequestActionLens[UpperPB](_l: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.valueentity.RequestAction]) extends _root_.scalapb.lenses.ObjectLens[UpperPB, talroria.tck.model.valueentity.RequestAction](_l) {
    def update: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.valueentity.Update] = field(_.getUpdate)((c_, f_) => c_.copy(action = talroria.tck.model.valueentity.RequestAction.Action.Update(f_)))
    def delete: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.valueentity.Delete] = field(_.getDelete)((c_, f_) => c_.copy(action = talroria.tck.model.valueentity.RequestAction.Action.Delete(f_)))
    def forward: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.valueentity.Forward] = field(_.getForward)((c_, f_) => c_.copy(action = talroria.tck.model.valueentity.RequestAction.Action.Forward(f_)))
    def effect: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.valueentity.Effect] = field(_.getEffect)((c_, f_) => c_.copy(action = talroria.tck.model.valueentity.RequestAction.Action.Effect(f_)))
    def fail: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.valueentity.Fail] = field(_.getFail)((c_, f_) => c_.copy(action = talroria.tck.model.valueentity.RequestAction.Action.Fail(f_)))
    def action: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.valueentity.RequestAction.Action] = field(_.action)((c_, f_) => c_.copy(action = f_))
  }
  /**
   * These constants equal the numbers used by writeTo, getFieldByNumber and
   * messageCompanionForFieldNumber.
   */
  final val UPDATE_FIELD_NUMBER = 1
  final val DELETE_FIELD_NUMBER = 2
  final val FORWARD_FIELD_NUMBER = 3
  final val EFFECT_FIELD_NUMBER = 4
  final val FAIL_FIELD_NUMBER = 5
  /**
   * Builds a message from an action alone, with empty unknown fields taken from the case class
   * default.
   */
  def of(
    action: talroria.tck.model.valueentity.RequestAction.Action
  ): _root_.talroria.tck.model.valueentity.RequestAction = _root_.talroria.tck.model.valueentity.RequestAction(
    action
  )
  // @@protoc_insertion_point(GeneratedMessageCompanion[talroria.tck.model.valueentity.RequestAction])
}
