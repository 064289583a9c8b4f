/*
 * Models one processing step as a protobuf message whose single oneof holds a reply, a forward, a
 * fail, a side effect, or nothing. The case class keeps the chosen case in a Step value alongside
 * any unrecognised fields, caches its wire size, and writes a set case as a length-delimited field
 * numbered 1 to 4. The companion reads that same layout back in parseFrom, rebuilds instances from
 * descriptor-based PMessage values, and exposes descriptors and lenses. Step is a sealed family in
 * which each non-empty case switches on its own is flag and Option accessor, so callers can test
 * or extract the case without pattern matching.
 */
package talroria.tck.model.action

/**
 * The step defaults to Empty, so a freshly built message carries no case and its encoding holds
 * only whatever unknown fields it keeps.
 */
@SerialVersionUID(0L)
/** Instructions for an action to carry out processing of a command.
  */
final case class ProcessStep(
    step: talroria.tck.model.action.ProcessStep.Step = talroria.tck.model.action.ProcessStep.Step.Empty,
    unknownFields: _root_.scalapb.UnknownFieldSet = _root_.scalapb.UnknownFieldSet.empty
) extends scalapb.GeneratedMessage with scalapb.lenses.Updatable[ProcessStep] {
    /**
     * Stores the computed size plus one, so zero can mean not yet computed. Being transient, it is
     * zero again after Java deserialisation, and the size is recomputed on first use.
     */
    @transient
    private[this] var __serializedSizeMemoized: _root_.scala.Int = 0
    /**
     * Each set case costs one tag byte, a varint length prefix and the nested payload. A reply
     * whose payload is 5 bytes adds 1 + 1 + 5 = 7.
     */
    private[this] def __computeSerializedSize(): _root_.scala.Int = {
      var __size = 0
      // At most one of these four branches adds anything, because Step holds a single case at a
      // time.
      if (step.reply.isDefined) {
        val __value = step.reply.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (step.forward.isDefined) {
        val __value = step.forward.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (step.fail.isDefined) {
        val __value = step.fail.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (step.effect.isDefined) {
        val __value = step.effect.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      __size += unknownFields.serializedSize
      __size
    }
    override def serializedSize: _root_.scala.Int = {
      var __size = __serializedSizeMemoized
      // The plus-one offset lets an empty message be cached too. It computes 0, stores 1, and
      // returns 0 on this and every later call.
      if (__size == 0) {
        __size = __computeSerializedSize() + 1
        __serializedSizeMemoized = __size
      }
      __size - 1
      
    }
    /**
     * Writes fields in the same order and with the same length prefixes that
     * __computeSerializedSize counts, then appends unknown fields so they survive a
     * parse-and-write round trip.
     */
    def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): _root_.scala.Unit = {
      step.reply.foreach { __v =>
        val __m = __v
        // Field 1 with wire type 2 encodes as the single byte 10, which parseFrom matches. Fields
        // 2 to 4 give 18, 26 and 34.
        _output__.writeTag(1, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      step.forward.foreach { __v =>
        val __m = __v
        _output__.writeTag(2, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      step.fail.foreach { __v =>
        val __m = __v
        _output__.writeTag(3, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      step.effect.foreach { __v =>
        val __m = __v
        _output__.writeTag(4, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      unknownFields.writeTo(_output__)
    }
    /**
     * Returns the empty default Reply both when the step is unset and when another case is set, so
     * use step.isReply to tell those apart. The other get methods behave the same way.
     */
    def getReply: talroria.tck.model.action.Reply = step.reply.getOrElse(talroria.tck.model.action.Reply.defaultInstance)
    /**
     * Replaces whatever case was set before, since the oneof can hold only one value.
     */
    def withReply(__v: talroria.tck.model.action.Reply): ProcessStep = copy(step = talroria.tck.model.action.ProcessStep.Step.Reply(__v))
    def getForward: talroria.tck.model.action.Forward = step.forward.getOrElse(talroria.tck.model.action.Forward.defaultInstance)
    def withForward(__v: talroria.tck.model.action.Forward): ProcessStep = copy(step = talroria.tck.model.action.ProcessStep.Step.Forward(__v))
    def getFail: talroria.tck.model.action.Fail = step.fail.getOrElse(talroria.tck.model.action.Fail.defaultInstance)
    def withFail(__v: talroria.tck.model.action.Fail): ProcessStep = copy(step = talroria.tck.model.action.ProcessStep.Step.Fail(__v))
    def getEffect: talroria.tck.model.action.SideEffect = step.effect.getOrElse(talroria.tck.model.action.SideEffect.defaultInstance)
    def withEffect(__v: talroria.tck.model.action.SideEffect): ProcessStep = copy(step = talroria.tck.model.action.ProcessStep.Step.Effect(__v))
    /**
     * Resets to Empty, after which the four case fields are no longer written by writeTo.
     */
    def clearStep: ProcessStep = copy(step = talroria.tck.model.action.ProcessStep.Step.Empty)
    def withStep(__v: talroria.tck.model.action.ProcessStep.Step): ProcessStep = copy(step = __v)
    def withUnknownFields(__v: _root_.scalapb.UnknownFieldSet) = copy(unknownFields = __v)
    def discardUnknownFields = copy(unknownFields = _root_.scalapb.UnknownFieldSet.empty)
    /**
     * Returns null for an unset case. Any number outside 1 to 4 throws a MatchError, because the
     * match is unchecked.
     */
    def getFieldByNumber(__fieldNumber: _root_.scala.Int): _root_.scala.Any = {
      (__fieldNumber: @_root_.scala.unchecked) match {
        case 1 => step.reply.orNull
        case 2 => step.forward.orNull
        case 3 => step.fail.orNull
        case 4 => step.effect.orNull
      }
    }
    def getField(__field: _root_.scalapb.descriptors.FieldDescriptor): _root_.scalapb.descriptors.PValue = {
      // Rejects a descriptor that belongs to another message type. Without this check, a field
      // from another message that shares a number would be read as one of these fields.
      _root_.scala.Predef.require(__field.containingMessage eq companion.scalaDescriptor)
      (__field.number: @_root_.scala.unchecked) match {
        case 1 => step.reply.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 2 => step.forward.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 3 => step.fail.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 4 => step.effect.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
      }
    }
    def toProtoString: _root_.scala.Predef.String = _root_.scalapb.TextFormat.printToUnicodeString(this)
    def companion: talroria.tck.model.action.ProcessStep.type = talroria.tck.model.action.ProcessStep
    // @@protoc_insertion_point(GeneratedMessage[talroria.tck.model.action.ProcessStep])
}

object ProcessStep extends scalapb.GeneratedMessageCompanion[talroria.tck.model.action.ProcessStep] {
  implicit def messageCompanion: scalapb.GeneratedMessageCompanion[talroria.tck.model.action.ProcessStep] = this
  /**
   * Reads tags until the stream ends, keeping only the latest oneof case. An earlier case of a
   * different kind is dropped when a new one arrives.
   */
  def parseFrom(`_input__`: _root_.com.google.protobuf.CodedInputStream): talroria.tck.model.action.ProcessStep = {
    var __step: talroria.tck.model.action.ProcessStep.Step = talroria.tck.model.action.ProcessStep.Step.Empty
    var `_unknownFields__`: _root_.scalapb.UnknownFieldSet.Builder = null
    var _done__ = false
    while (!_done__) {
      val _tag__ = _input__.readTag()
      _tag__ match {
        // A zero tag marks the end of input for this message.
        case 0 => _done__ = true
        case 10 =>
          // If a reply was already read, the new bytes are merged into it rather than replacing
          // it. If the current case is something else, __step.reply is None, and a fresh Reply is
          // parsed.
          __step = talroria.tck.model.action.ProcessStep.Step.Reply(__step.reply.fold(_root_.scalapb.LiteParser.readMessage[talroria.tck.model.action.Reply](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
        case 18 =>
          __step = talroria.tck.model.action.ProcessStep.Step.Forward(__step.forward.fold(_root_.scalapb.LiteParser.readMessage[talroria.tck.model.action.Forward](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
        case 26 =>
          __step = talroria.tck.model.action.ProcessStep.Step.Fail(__step.fail.fold(_root_.scalapb.LiteParser.readMessage[talroria.tck.model.action.Fail](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
        case 34 =>
          __step = talroria.tck.model.action.ProcessStep.Step.Effect(__step.effect.fold(_root_.scalapb.LiteParser.readMessage[talroria.tck.model.action.SideEffect](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
        // Any other tag is kept verbatim. The builder is created only when the first such tag
        // appears, so typical messages allocate none.
        case tag =>
          if (_unknownFields__ == null) {
            _unknownFields__ = new _root_.scalapb.UnknownFieldSet.Builder()
          }
          _unknownFields__.parseField(tag, _input__)
      }
    }
    talroria.tck.model.action.ProcessStep(
        step = __step,
        unknownFields = if (_unknownFields__ == null) _root_.scalapb.UnknownFieldSet.empty else _unknownFields__.result()
    )
  }
  /**
   * Checks fields 1 to 4 in order and takes the first one present. If a map carries several cases,
   * the lowest field number wins, and with none present the result is Empty.
   */
  implicit def messageReads: _root_.scalapb.descriptors.Reads[talroria.tck.model.action.ProcessStep] = _root_.scalapb.descriptors.Reads{
    case _root_.scalapb.descriptors.PMessage(__fieldsMap) =>
      _root_.scala.Predef.require(__fieldsMap.keys.forall(_.containingMessage eq scalaDescriptor), "FieldDescriptor does not match message type.")
      talroria.tck.model.action.ProcessStep(
        step = __fieldsMap.get(scalaDescriptor.findFieldByNumber(1).get).flatMap(_.as[_root_.scala.Option[talroria.tck.model.action.Reply]]).map(talroria.tck.model.action.ProcessStep.Step.Reply(_))
    .orElse[talroria.tck.model.action.ProcessStep.Step](__fieldsMap.get(scalaDescriptor.findFieldByNumber(2).get).flatMap(_.as[_root_.scala.Option[talroria.tck.model.action.Forward]]).map(talroria.tck.model.action.ProcessStep.Step.Forward(_)))
    .orElse[talroria.tck.model.action.ProcessStep.Step](__fieldsMap.get(scalaDescriptor.findFieldByNumber(3).get).flatMap(_.as[_root_.scala.Option[talroria.tck.model.action.Fail]]).map(talroria.tck.model.action.ProcessStep.Step.Fail(_)))
    .orElse[talroria.tck.model.action.ProcessStep.Step](__fieldsMap.get(scalaDescriptor.findFieldByNumber(4).get).flatMap(_.as[_root_.scala.Option[talroria.tck.model.action.SideEffect]]).map(talroria.tck.model.action.ProcessStep.Step.Effect(_)))
    .getOrElse(talroria.tck.model.action.ProcessStep.Step.Empty)
      )
    // Any PValue other than a PMessage cannot describe this message and is rejected.
    case _ => throw new RuntimeException("Expected PMessage")
  }
  /**
   * Index 2 selects the third message type declared in ActionProto. It must stay aligned with
   * scalaDescriptor below.
   */
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor = ActionProto.javaDescriptor.getMessageTypes().get(2)
  def scalaDescriptor: _root_.scalapb.descriptors.Descriptor = ActionProto.scalaDescriptor.messages(2)
  /**
   * Maps each case's field number to the companion of its nested message type. Numbers outside 1
   * to 4 throw a MatchError rather than returning the null placeholder.
   */
  def messageCompanionForFieldNumber(__number: _root_.scala.Int): _root_.scalapb.GeneratedMessageCompanion[_] = {
    var __out: _root_.scalapb.GeneratedMessageCompanion[_] = null
    (__number: @_root_.scala.unchecked) match {
      case 1 => __out = talroria.tck.model.action.Reply
      case 2 => __out = talroria.tck.model.action.Forward
      case 3 => __out = talroria.tck.model.action.Fail
      case 4 => __out = talroria.tck.model.action.SideEffect
    }
    __out
  }
  lazy val nestedMessagesCompanions: Seq[_root_.scalapb.GeneratedMessageCompanion[_ <: _root_.scalapb.GeneratedMessage]] = Seq.empty
  /**
   * No field of this message is an enum, so every call throws.
   */
  def enumCompanionForFieldNumber(__fieldNumber: _root_.scala.Int): _root_.scalapb.GeneratedEnumCompanion[_] = throw new MatchError(__fieldNumber)
  lazy val defaultInstance = talroria.tck.model.action.ProcessStep(
    step = talroria.tck.model.action.ProcessStep.Step.Empty
  )
  /**
   * Defaults describe a set case with no specific kind. Empty overrides isEmpty and isDefined, and
   * each concrete case overrides only its own flag and Option.
   */
  sealed trait Step extends _root_.scalapb.GeneratedOneof {
    def isEmpty: _root_.scala.Boolean = false
    def isDefined: _root_.scala.Boolean = true
    def isReply: _root_.scala.Boolean = false
    def isForward: _root_.scala.Boolean = false
    def isFail: _root_.scala.Boolean = false
    def isEffect: _root_.scala.Boolean = false
    def reply: _root_.scala.Option[talroria.tck.model.action.Reply] = _root_.scala.None
    def forward: _root_.scala.Option[talroria.tck.model.action.Forward] = _root_.scala.None
    def fail: _root_.scala.Option[talroria.tck.model.action.Fail] = _root_.scala.None
    def effect: _root_.scala.Option[talroria.tck.model.action.SideEffect] = _root_.scala.None
  }
  object Step extends _root_.scala.Serializable {
    @SerialVersionUID(0L)
    case object Empty extends talroria.tck.model.action.ProcessStep.Step {
      type ValueType = _root_.scala.Nothing
      override def isEmpty: _root_.scala.Boolean = true
      override def isDefined: _root_.scala.Boolean = false
      override def number: _root_.scala.Int = 0
      /**
       * There is no value to return, so reading it is a programming error. Check isDefined first.
       */
      override def value: _root_.scala.Nothing = throw new java.util.NoSuchElementException("Empty.value")
    }

    @SerialVersionUID(0L)
    final case class Reply(value: talroria.tck.model.action.Reply) extends talroria.tck.model.action.ProcessStep.Step {
      type ValueType = talroria.tck.model.action.Reply
      override def isReply: _root_.scala.Boolean = true
      override def reply: _root_.scala.Option[talroria.tck.model.action.Reply] = Some(value)
      override def number: _root_.scala.Int = 1
    }
    @SerialVersionUID(0L)
    final case class Forward(value: talroria.tck.model.action.Forward) extends talroria.tck.model.action.ProcessStep.Step {
      type ValueType = talroria.tck.model.action.Forward
      override def isForward: _root_.scala.Boolean = true
      override def forward: _root_.scala.Option[talroria.tck.model.action.Forward] = Some(value)
      override def number: _root_.scala.Int = 2
    }
    @SerialVersionUID(0L)
    final case class Fail(value: talroria.tck.model.action.Fail) extends talroria.tck.model.action.ProcessStep.Step {
      type ValueType = talroria.tck.model.action.Fail
      override def isFail: _root_.scala.Boolean = true
      override def fail: _root_.scala.Option[talroria.tck.model.action.Fail] = Some(value)
      override def number: _root_.scala.Int = 3
    }
    @SerialVersionUID(0L)
    final case class Effect(value: talroria.tck.model.action.SideEffect) extends talroria.tck.model.action.ProcessStep.Step {
      type ValueType = talroria.tck.model.action.SideEffect
      override def isEffect: _root_.scala.Boolean = true
      override def effect: _root_.scala.Option[talroria.tck.model.action.SideEffect] = Some(value)
      override def number: _root_.scala.Int = 4
    }
  }
  /**
   * Each case lens reads through the get method, so it yields a default instance when another case
   * is active. Setting through a case lens switches the whole step to that case.
   */
  implicit class ProcessStepLens[UpperPB](_l: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.action.ProcessStep]) extends _root_.scalapb.lenses.ObjectLens[UpperPB, talroria.tck.model.action.ProcessStep](_l) {
    def reply: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.action.Reply] = field(_.getReply)((c_, f_) => c_.copy(step = talroria.tck.model.action.ProcessStep.Step.Reply(f_)))
    def forward: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.action.Forward] = field(_.getForward)((c_, f_) => c_.copy(step = talroria.tck.model.action.ProcessStep.Step.Forward(f_)))
    def fail: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.action.Fail] = field(_.getFail)((c_, f_) => c_.copy(step = talroria.tck.model.action.ProcessStep.Step.Fail(f_)))
    def effect: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.action.SideEffect] = field(_.getEffect)((c_, f_) => c_.copy(step = talroria.tck.model.action.ProcessStep.Step.Effect(f_)))
    def step: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.action.ProcessStep.Step] = field(_.step)((c_, f_) => c_.copy(step = f_))
  }
  /**
   * These constants equal the tag byte shifted right by three bits. For example, 10 >> 3 = 1 for
   * the reply field.
   */
  final val REPLY_FIELD_NUMBER = 1
  final val FORWARD_FIELD_NUMBER = 2
  final val FAIL_FIELD_NUMBER = 3
  final val EFFECT_FIELD_NUMBER = 4
  /**
   * Builds a message with empty unknown fields. It is the positional counterpart of the case-class
   * constructor for callers that hold only a Step.
   */
  def of(
    step: talroria.tck.model.action.ProcessStep.Step
  ): _root_.talroria.tck.model.action.ProcessStep = _root_.talroria.tck.model.action.ProcessStep(
    step
  )
  // @@protoc_insertion_point(GeneratedMessageCompanion[talroria.tck.model.action.ProcessStep])
}
