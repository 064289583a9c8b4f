/*
 * Defines an immutable protobuf message whose single payload is a oneof of eight nested update
 * kinds, plus any unknown fields seen while parsing. Encoding and decoding are symmetric.
 * `__computeSerializedSize` and `writeTo` visit cases 1 to 8 in the same order, and each set case
 * is emitted as a tag, a varint length and the nested bytes. `parseFrom` reads those tags back
 * until end of input. Size is memoized per instance, so the length prefix a parent writes matches
 * what `writeTo` emits. The companion adds descriptor-based reflection, lenses and the nested
 * oneof type whose case classes carry the field numbers.
 */
package talroria.tck.model

/**
 * Holds at most one update kind at a time, because `update` is a single oneof value. Every `with*`
 * or `clear*` method returns a copy rather than mutating, so instances can be shared freely.
 */
@SerialVersionUID(0L)
final case class Update(
    update: talroria.tck.model.Update.Update = talroria.tck.model.Update.Update.Empty,
    unknownFields: _root_.scalapb.UnknownFieldSet = _root_.scalapb.UnknownFieldSet.empty
    ) extends scalapb.GeneratedMessage with scalapb.lenses.Updatable[Update] {
    /**
     * Marked transient, so a Java-deserialized instance starts back at 0 and recomputes its size
     * on first use instead of trusting a stale cached value.
     */
    @transient
    private[this] var __serializedSizeMemoized: _root_.scala.Int = 0
    /**
     * Each set case costs one tag byte, plus a varint length, plus the nested message's own size.
     * One tag byte is enough because field numbers 1 to 8 with wire type 2 encode as (n << 3) | 2,
     * which is at most 66 and below 128. For example, a counter payload of 5 bytes adds 1 + 1 + 5
     * = 7.
     */
    private[this] def __computeSerializedSize(): _root_.scala.Int = {
      var __size = 0
      // The oneof can hold only one case, so at most one of the eight branches below adds
      // anything; an Empty update contributes nothing.
      if (update.counter.isDefined) {
        val __value = update.counter.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (update.replicatedSet.isDefined) {
        val __value = update.replicatedSet.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (update.register.isDefined) {
        val __value = update.register.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (update.replicatedMap.isDefined) {
        val __value = update.replicatedMap.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (update.replicatedCounterMap.isDefined) {
        val __value = update.replicatedCounterMap.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (update.replicatedRegisterMap.isDefined) {
        val __value = update.replicatedRegisterMap.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (update.replicatedMultiMap.isDefined) {
        val __value = update.replicatedMultiMap.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (update.vote.isDefined) {
        val __value = update.vote.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      // Unknown fields are counted so that a parsed message with extra fields re-serializes to the
      // same length it was read with.
      __size += unknownFields.serializedSize
      __size
    }
    /**
     * The cache is safe to keep because the case class is immutable. For an empty message the
     * computed size is 0, which is stored as 1, and 0 is still returned.
     */
    override def serializedSize: _root_.scala.Int = {
      // memoized with a +1 offset so that 0 means "not computed yet"
      var __size = __serializedSizeMemoized
      if (__size == 0) {
        __size = __computeSerializedSize() + 1
        __serializedSizeMemoized = __size
      }
      __size - 1
    }
    /**
     * Must emit exactly the bytes counted by `__computeSerializedSize`, in the same case order,
     * because an enclosing message writes this message's `serializedSize` as its length prefix
     * before calling `writeTo`.
     */
    def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): _root_.scala.Unit = {
      update.counter.foreach { __v =>
        val __m = __v
        // Tag (1, 2) means field 1 with length-delimited wire type 2, which encodes as byte 10;
        // this is the value `parseFrom` matches on for the counter case.
        _output__.writeTag(1, 2)
        // The length prefix comes from the nested message's memoized size, so the nested size is
        // computed once even though it is used for both the prefix and `__computeSerializedSize`.
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      update.replicatedSet.foreach { __v =>
        val __m = __v
        _output__.writeTag(2, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      update.register.foreach { __v =>
        val __m = __v
        _output__.writeTag(3, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      update.replicatedMap.foreach { __v =>
        val __m = __v
        _output__.writeTag(4, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      update.replicatedCounterMap.foreach { __v =>
        val __m = __v
        _output__.writeTag(5, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      update.replicatedRegisterMap.foreach { __v =>
        val __m = __v
        _output__.writeTag(6, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      update.replicatedMultiMap.foreach { __v =>
        val __m = __v
        _output__.writeTag(7, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      update.vote.foreach { __v =>
        val __m = __v
        _output__.writeTag(8, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      // Unknown fields are written after all known ones, so their bytes are preserved as they were
      // parsed.
      unknownFields.writeTo(_output__)
    }
    /**
     * Returns the default instance both when another case is set and when the oneof is Empty.
     * Callers that must tell "not set" from "set to default" need `update.isCounter` or
     * `update.counter` instead; the same holds for every `get*` below.
     */
    def getCounter: talroria.tck.model.ReplicatedCounterUpdate = update.counter.getOrElse(talroria.tck.model.ReplicatedCounterUpdate.defaultInstance)
    /**
     * Replaces whatever case was set: calling `withCounter` on a message holding a Vote drops the
     * vote entirely. Unknown fields are kept by the copy.
     */
    def withCounter(__v: talroria.tck.model.ReplicatedCounterUpdate): Update = copy(update = talroria.tck.model.Update.Update.Counter(__v))
    def getReplicatedSet: talroria.tck.model.ReplicatedSetUpdate = update.replicatedSet.getOrElse(talroria.tck.model.ReplicatedSetUpdate.defaultInstance)
    def withReplicatedSet(__v: talroria.tck.model.ReplicatedSetUpdate): Update = copy(update = talroria.tck.model.Update.Update.ReplicatedSet(__v))
    def getRegister: talroria.tck.model.ReplicatedRegisterUpdate = update.register.getOrElse(talroria.tck.model.ReplicatedRegisterUpdate.defaultInstance)
    def withRegister(__v: talroria.tck.model.ReplicatedRegisterUpdate): Update = copy(update = talroria.tck.model.Update.Update.Register(__v))
    def getReplicatedMap: talroria.tck.model.ReplicatedMapUpdate = update.replicatedMap.getOrElse(talroria.tck.model.ReplicatedMapUpdate.defaultInstance)
    def withReplicatedMap(__v: talroria.tck.model.ReplicatedMapUpdate): Update = copy(update = talroria.tck.model.Update.Update.ReplicatedMap(__v))
    def getReplicatedCounterMap: talroria.tck.model.ReplicatedCounterMapUpdate = update.replicatedCounterMap.getOrElse(talroria.tck.model.ReplicatedCounterMapUpdate.defaultInstance)
    def withReplicatedCounterMap(__v: talroria.tck.model.ReplicatedCounterMapUpdate): Update = copy(update = talroria.tck.model.Update.Update.ReplicatedCounterMap(__v))
    def getReplicatedRegisterMap: talroria.tck.model.ReplicatedRegisterMapUpdate = update.replicatedRegisterMap.getOrElse(talroria.tck.model.ReplicatedRegisterMapUpdate.defaultInstance)
    def withReplicatedRegisterMap(__v: talroria.tck.model.ReplicatedRegisterMapUpdate): Update = copy(update = talroria.tck.model.Update.Update.ReplicatedRegisterMap(__v))
    def getReplicatedMultiMap: talroria.tck.model.ReplicatedMultiMapUpdate = update.replicatedMultiMap.getOrElse(talroria.tck.model.ReplicatedMultiMapUpdate.defaultInstance)
    def withReplicatedMultiMap(__v: talroria.tck.model.ReplicatedMultiMapUpdate): Update = copy(update = talroria.tck.model.Update.Update.ReplicatedMultiMap(__v))
    def getVote: talroria.tck.model.VoteUpdate = update.vote.getOrElse(talroria.tck.model.VoteUpdate.defaultInstance)
    def withVote(__v: talroria.tck.model.VoteUpdate): Update = copy(update = talroria.tck.model.Update.Update.Vote(__v))
    /**
     * Resets the oneof to Empty but leaves `unknownFields` untouched.
     */
    def clearUpdate: Update = copy(update = talroria.tck.model.Update.Update.Empty)
    def withUpdate(__v: talroria.tck.model.Update.Update): Update = copy(update = __v)
    def withUnknownFields(__v: _root_.scalapb.UnknownFieldSet): Update = copy(unknownFields = __v)
    /**
     * Keeps the update case and drops only the preserved unknown bytes, so they will no longer
     * appear in `writeTo` output.
     */
    def discardUnknownFields: Update = copy(unknownFields = _root_.scalapb.UnknownFieldSet.empty)
    /**
     * Returns the nested message for the given number only if that case is the one set, and null
     * otherwise. Numbers outside 1 to 8 throw MatchError; the `unchecked` annotation only silences
     * the exhaustiveness warning.
     */
    def getFieldByNumber(__fieldNumber: _root_.scala.Int): _root_.scala.Any = {
      (__fieldNumber: @_root_.scala.unchecked) match {
        case 1 => update.counter.orNull
        case 2 => update.replicatedSet.orNull
        case 3 => update.register.orNull
        case 4 => update.replicatedMap.orNull
        case 5 => update.replicatedCounterMap.orNull
        case 6 => update.replicatedRegisterMap.orNull
        case 7 => update.replicatedMultiMap.orNull
        case 8 => update.vote.orNull
      }
    }
    def getField(__field: _root_.scalapb.descriptors.FieldDescriptor): _root_.scalapb.descriptors.PValue = {
      // Rejects a descriptor belonging to any other message type with IllegalArgumentException, so
      // field numbers cannot be misread across types.
      _root_.scala.Predef.require(__field.containingMessage eq companion.scalaDescriptor)
      (__field.number: @_root_.scala.unchecked) match {
        // An unset case yields PEmpty rather than a default message, unlike the `get*` accessors.
        case 1 => update.counter.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 2 => update.replicatedSet.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 3 => update.register.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 4 => update.replicatedMap.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 5 => update.replicatedCounterMap.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 6 => update.replicatedRegisterMap.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 7 => update.replicatedMultiMap.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 8 => update.vote.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
      }
    }
    /**
     * Renders through scalapb's text format, keeping non-ASCII characters unescaped.
     */
    def toProtoString: _root_.scala.Predef.String = _root_.scalapb.TextFormat.printToUnicodeString(this)
    def companion: talroria.tck.model.Update.type = talroria.tck.model.Update
}

/**
 * The companion is also the implicit message companion, so generic scalapb code can find the
 * parser and descriptors for this type.
 */
object Update extends scalapb.GeneratedMessageCompanion[talroria.tck.model.Update] {
  implicit def messageCompanion: scalapb.GeneratedMessageCompanion[talroria.tck.model.Update] = this
  /**
   * A protobuf tag is (fieldNumber << 3) | wireType, so 10, 18, ..., 66 are fields 1 to 8 with
   * wire type 2. `readTag` returns 0 at end of input, which ends the loop.
   */
  def parseFrom(`_input__`: _root_.com.google.protobuf.CodedInputStream): talroria.tck.model.Update = {
    var __update: talroria.tck.model.Update.Update = talroria.tck.model.Update.Update.Empty
    // The builder is created only when an unrecognised tag appears; null means none was seen, and
    // the result then uses the shared empty set.
    var `_unknownFields__`: _root_.scalapb.UnknownFieldSet.Builder = null
    var _done__ = false
    while (!_done__) {
      val _tag__ = _input__.readTag()
      _tag__ match {
        case 0 => _done__ = true
        case 10 =>
          // If the same case was already read, the new bytes are merged into the existing value
          // via `readMessage(input, existing)`. If a different case was set, its `counter` is
          // None, so a fresh message replaces it. For example, counter then vote yields Vote,
          // while counter twice yields one merged counter.
          __update = talroria.tck.model.Update.Update.Counter(__update.counter.fold(_root_.scalapb.LiteParser.readMessage[talroria.tck.model.ReplicatedCounterUpdate](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
        case 18 =>
          __update = talroria.tck.model.Update.Update.ReplicatedSet(__update.replicatedSet.fold(_root_.scalapb.LiteParser.readMessage[talroria.tck.model.ReplicatedSetUpdate](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
        case 26 =>
          __update = talroria.tck.model.Update.Update.Register(__update.register.fold(_root_.scalapb.LiteParser.readMessage[talroria.tck.model.ReplicatedRegisterUpdate](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
        case 34 =>
          __update = talroria.tck.model.Update.Update.ReplicatedMap(__update.replicatedMap.fold(_root_.scalapb.LiteParser.readMessage[talroria.tck.model.ReplicatedMapUpdate](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
        case 42 =>
          __update = talroria.tck.model.Update.Update.ReplicatedCounterMap(__update.replicatedCounterMap.fold(_root_.scalapb.LiteParser.readMessage[talroria.tck.model.ReplicatedCounterMapUpdate](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
        case 50 =>
          __update = talroria.tck.model.Update.Update.ReplicatedRegisterMap(__update.replicatedRegisterMap.fold(_root_.scalapb.LiteParser.readMessage[talroria.tck.model.ReplicatedRegisterMapUpdate](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
        case 58 =>
          __update = talroria.tck.model.Update.Update.ReplicatedMultiMap(__update.replicatedMultiMap.fold(_root_.scalapb.LiteParser.readMessage[talroria.tck.model.ReplicatedMultiMapUpdate](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
        case 66 =>
          __update = talroria.tck.model.Update.Update.Vote(__update.vote.fold(_root_.scalapb.LiteParser.readMessage[talroria.tck.model.VoteUpdate](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
        // Any tag not listed goes here, including a known field number sent with an unexpected
        // wire type. For example, tag 8 is field 1 as a varint; its raw bytes are kept instead of
        // failing the parse.
        case tag =>
          if (_unknownFields__ == null) {
            _unknownFields__ = new _root_.scalapb.UnknownFieldSet.Builder()
          }
          _unknownFields__.parseField(tag, _input__)
      }
    }
    // Unset oneof input stays Empty, so an empty byte stream parses to a value equal to
    // `defaultInstance`.
    talroria.tck.model.Update(
        update = __update,
        unknownFields = if (_unknownFields__ == null) _root_.scalapb.UnknownFieldSet.empty else _unknownFields__.result()
    )
  }
  /**
   * Builds a message from the reflective PMessage form. The `orElse` chain takes the first present
   * case in field-number order 1 to 8 and falls back to Empty when none is present. Unknown fields
   * cannot be carried in this form and default to empty.
   */
  implicit def messageReads: _root_.scalapb.descriptors.Reads[talroria.tck.model.Update] = _root_.scalapb.descriptors.Reads{
    case _root_.scalapb.descriptors.PMessage(__fieldsMap) =>
      // Any field descriptor from another message type fails here with IllegalArgumentException
      // before any value is read.
      _root_.scala.Predef.require(__fieldsMap.keys.forall(_.containingMessage eq scalaDescriptor), "FieldDescriptor does not match message type.")
      talroria.tck.model.Update(
        update = __fieldsMap.get(scalaDescriptor.findFieldByNumber(1).get).flatMap(_.as[_root_.scala.Option[talroria.tck.model.ReplicatedCounterUpdate]]).map(talroria.tck.model.Update.Update.Counter(_)) orElse __fieldsMap.get(scalaDescriptor.findFieldByNumber(2).get).flatMap(_.as[_root_.scala.Option[talroria.tck.model.ReplicatedSetUpdate]]).map(talroria.tck.model.Update.Update.ReplicatedSet(_)) orElse __fieldsMap.get(scalaDescriptor.findFieldByNumber(3).get).flatMap(_.as[_root_.scala.Option[talroria.tck.model.ReplicatedRegisterUpdate]]).map(talroria.tck.model.Update.Update.Register(_)) orElse __fieldsMap.get(scalaDescriptor.findFieldByNumber(4).get).flatMap(_.as[_root_.scala.Option[talroria.tck.model.ReplicatedMapUpdate]]).map(talroria.tck.model.Update.Update.ReplicatedMap(_)) orElse __fieldsMap.get(scalaDescriptor.findFieldByNumber(5).get).flatMap(_.as[_root_.scala.Option[talroria.tck.model.ReplicatedCounterMapUpdate]]).map(talroria.tck.model.Update.Update.ReplicatedCounterMap(_)) orElse __fieldsMap.get(scalaDescriptor.findFieldByNumber(6).get).flatMap(_.as[_root_.scala.Option[talroria.tck.model.ReplicatedRegisterMapUpdate]]).map(talroria.tck.model.Update.Update.ReplicatedRegisterMap(_)) orElse __fieldsMap.get(scalaDescriptor.findFieldByNumber(7).get).flatMap(_.as[_root_.scala.Option[talroria.tck.model.ReplicatedMultiMapUpdate]]).map(talroria.tck.model.Update.Update.ReplicatedMultiMap(_)) orElse __fieldsMap.get(scalaDescriptor.findFieldByNumber(8).get).flatMap(_.as[_root_.scala.Option[talroria.tck.model.VoteUpdate]]).map(talroria.tck.model.Update.Update.Vote(_)) getOrElse talroria.tck.model.Update.Update.Empty
      )
    // Any PValue other than a PMessage is rejected with a RuntimeException.
    case _ => throw new RuntimeException("Expected PMessage")
  }
  /**
   * Index 2 selects this message among the proto file's top-level messages; it must point at the
   * same message as the Scala descriptor index below.
   */
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor = ReplicatedEntityProto.javaDescriptor.getMessageTypes().get(2)
  def scalaDescriptor: _root_.scalapb.descriptors.Descriptor = ReplicatedEntityProto.scalaDescriptor.messages(2)
  /**
   * Maps a field number to the companion of that field's nested message type, for generic parsing
   * and reflection. Numbers outside 1 to 8 throw MatchError, so the null initial value is never
   * returned for them.
   */
  def messageCompanionForFieldNumber(__number: _root_.scala.Int): _root_.scalapb.GeneratedMessageCompanion[_] = {
    var __out: _root_.scalapb.GeneratedMessageCompanion[_] = null
    (__number: @_root_.scala.unchecked) match {
      case 1 => __out = talroria.tck.model.ReplicatedCounterUpdate
      case 2 => __out = talroria.tck.model.ReplicatedSetUpdate
      case 3 => __out = talroria.tck.model.ReplicatedRegisterUpdate
      case 4 => __out = talroria.tck.model.ReplicatedMapUpdate
      case 5 => __out = talroria.tck.model.ReplicatedCounterMapUpdate
      case 6 => __out = talroria.tck.model.ReplicatedRegisterMapUpdate
      case 7 => __out = talroria.tck.model.ReplicatedMultiMapUpdate
      case 8 => __out = talroria.tck.model.VoteUpdate
    }
    __out
  }
  /**
   * No message types are declared inside this one, so the list is empty.
   */
  lazy val nestedMessagesCompanions: Seq[_root_.scalapb.GeneratedMessageCompanion[_ <: _root_.scalapb.GeneratedMessage]] = Seq.empty
  /**
   * The message has no enum fields, so every lookup throws MatchError.
   */
  def enumCompanionForFieldNumber(__fieldNumber: _root_.scala.Int): _root_.scalapb.GeneratedEnumCompanion[_] = throw new MatchError(__fieldNumber)
  /**
   * Lazy, so it is built on first use; `unknownFields` takes its empty default.
   */
  lazy val defaultInstance = talroria.tck.model.Update(
    update = talroria.tck.model.Update.Update.Empty
  )
  /**
   * The base trait answers false and None for every case. Each case class overrides only its own
   * `is*` flag and accessor, so exactly one accessor returns Some, or none at all for Empty.
   */
  sealed trait Update extends _root_.scalapb.GeneratedOneof {
    /**
     * Only Empty overrides these two defaults, so a set case always reports `isDefined` true.
     */
    def isEmpty: _root_.scala.Boolean = false
    def isDefined: _root_.scala.Boolean = true
    def isCounter: _root_.scala.Boolean = false
    def isReplicatedSet: _root_.scala.Boolean = false
    def isRegister: _root_.scala.Boolean = false
    def isReplicatedMap: _root_.scala.Boolean = false
    def isReplicatedCounterMap: _root_.scala.Boolean = false
    def isReplicatedRegisterMap: _root_.scala.Boolean = false
    def isReplicatedMultiMap: _root_.scala.Boolean = false
    def isVote: _root_.scala.Boolean = false
    def counter: _root_.scala.Option[talroria.tck.model.ReplicatedCounterUpdate] = _root_.scala.None
    def replicatedSet: _root_.scala.Option[talroria.tck.model.ReplicatedSetUpdate] = _root_.scala.None
    def register: _root_.scala.Option[talroria.tck.model.ReplicatedRegisterUpdate] = _root_.scala.None
    def replicatedMap: _root_.scala.Option[talroria.tck.model.ReplicatedMapUpdate] = _root_.scala.None
    def replicatedCounterMap: _root_.scala.Option[talroria.tck.model.ReplicatedCounterMapUpdate] = _root_.scala.None
    def replicatedRegisterMap: _root_.scala.Option[talroria.tck.model.ReplicatedRegisterMapUpdate] = _root_.scala.None
    def replicatedMultiMap: _root_.scala.Option[talroria.tck.model.ReplicatedMultiMapUpdate] = _root_.scala.None
    def vote: _root_.scala.Option[talroria.tck.model.VoteUpdate] = _root_.scala.None
  }
  object Update {
    @SerialVersionUID(0L)
    case object Empty extends talroria.tck.model.Update.Update {
      type ValueType = _root_.scala.Nothing
      override def isEmpty: _root_.scala.Boolean = true
      override def isDefined: _root_.scala.Boolean = false
      override def number: _root_.scala.Int = 0
      /**
       * Has no payload, so reading `value` throws instead of returning null; check `isDefined`
       * first.
       */
      override def value: _root_.scala.Nothing = throw new java.util.NoSuchElementException("Empty.value")
    }
  
    @SerialVersionUID(0L)
    final case class Counter(value: talroria.tck.model.ReplicatedCounterUpdate) extends talroria.tck.model.Update.Update {
      type ValueType = talroria.tck.model.ReplicatedCounterUpdate
      override def isCounter: _root_.scala.Boolean = true
      override def counter: _root_.scala.Option[talroria.tck.model.ReplicatedCounterUpdate] = Some(value)
      override def number: _root_.scala.Int = 1
    }
    @SerialVersionUID(0L)
    final case class ReplicatedSet(value: talroria.tck.model.ReplicatedSetUpdate) extends talroria.tck.model.Update.Update {
      type ValueType = talroria.tck.model.ReplicatedSetUpdate
      override def isReplicatedSet: _root_.scala.Boolean = true
      override def replicatedSet: _root_.scala.Option[talroria.tck.model.ReplicatedSetUpdate] = Some(value)
      override def number: _root_.scala.Int = 2
    }
    @SerialVersionUID(0L)
    final case class Register(value: talroria.tck.model.ReplicatedRegisterUpdate) extends talroria.tck.model.Update.Update {
      type ValueType = talroria.tck.model.ReplicatedRegisterUpdate
      override def isRegister: _root_.scala.Boolean = true
      override def register: _root_.scala.Option[talroria.tck.model.ReplicatedRegisterUpdate] = Some(value)
      override def number: _root_.scala.Int = 3
    }
    @SerialVersionUID(0L)
    final case class ReplicatedMap(value: talroria.tck.model.ReplicatedMapUpdate) extends talroria.tck.model.Update.Update {
      type ValueType = talroria.tck.model.ReplicatedMapUpdate
      override def isReplicatedMap: _root_.scala.Boolean = true
      override def replicatedMap: _root_.scala.Option[talroria.tck.model.ReplicatedMapUpdate] = Some(value)
      override def number: _root_.scala.Int = 4
    }
    @SerialVersionUID(0L)
    final case class ReplicatedCounterMap(value: talroria.tck.model.ReplicatedCounterMapUpdate) extends talroria.tck.model.Update.Update {
      type ValueType = talroria.tck.model.ReplicatedCounterMapUpdate
      override def isReplicatedCounterMap: _root_.scala.Boolean = true
      override def replicatedCounterMap: _root_.scala.Option[talroria.tck.model.ReplicatedCounterMapUpdate] = Some(value)
      override def number: _root_.scala.Int = 5
    }
    @SerialVersionUID(0L)
    final case class ReplicatedRegisterMap(value: talroria.tck.model.ReplicatedRegisterMapUpdate) extends talroria.tck.model.Update.Update {
      type ValueType = talroria.tck.model.ReplicatedRegisterMapUpdate
      override def isReplicatedRegisterMap: _root_.scala.Boolean = true
      override def replicatedRegisterMap: _root_.scala.Option[talroria.tck.model.ReplicatedRegisterMapUpdate] = Some(value)
      override def number: _root_.scala.Int = 6
    }
    @SerialVersionUID(0L)
    final case class ReplicatedMultiMap(value: talroria.tck.model.ReplicatedMultiMapUpdate) extends talroria.tck.model.Update.Update {
      type ValueType = talroria.tck.model.ReplicatedMultiMapUpdate
      override def isReplicatedMultiMap: _root_.scala.Boolean = true
      override def replicatedMultiMap: _root_.scala.Option[talroria.tck.model.ReplicatedMultiMapUpdate] = Some(value)
      override def number: _root_.scala.Int = 7
    }
    @SerialVersionUID(0L)
    final case class Vote(value: talroria.tck.model.VoteUpdate) extends talroria.tck.model.Update.Update {
      type ValueType = talroria.tck.model.VoteUpdate
      override def isVote: _root_.scala.Boolean = true
      override def vote: _root_.scala.Option[talroria.tck.model.VoteUpdate] = Some(value)
      override def number: _root_.scala.Int = 8
    }
  }
  /**
   * Lenses let a nested update be read or replaced from an outer message. Reading an unset case
   * yields that type's default instance, and setting any case switches the oneof to it. For
   * example, setting `vote` on a message holding a Counter discards the counter.
   */
  implicit class UpdateLens[UpperPB](_l: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.Update]) extends _root_.scalapb.lenses.ObjectLens[UpperPB, talroria.tck.model.Update](_l) {
    def counter: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.ReplicatedCounterUpdate] = field(_.getCounter)((c_, f_) => c_.copy(update = talroria.tck.model.Update.Update.Counter(f_)))
    def replicatedSet: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.ReplicatedSetUpdate] = field(_.getReplicatedSet)((c_, f_) => c_.copy(update = talroria.tck.model.Update.Update.ReplicatedSet(f_)))
    def register: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.ReplicatedRegisterUpdate] = field(_.getRegister)((c_, f_) => c_.copy(update = talroria.tck.model.Update.Update.Register(f_)))
    def replicatedMap: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.ReplicatedMapUpdate] = field(_.getReplicatedMap)((c_, f_) => c_.copy(update = talroria.tck.model.Update.Update.ReplicatedMap(f_)))
    def replicatedCounterMap: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.ReplicatedCounterMapUpdate] = field(_.getReplicatedCounterMap)((c_, f_) => c_.copy(update = talroria.tck.model.Update.Update.ReplicatedCounterMap(f_)))
    def replicatedRegisterMap: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.ReplicatedRegisterMapUpdate] = field(_.getReplicatedRegisterMap)((c_, f_) => c_.copy(update = talroria.tck.model.Update.Update.ReplicatedRegisterMap(f_)))
    def replicatedMultiMap: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.ReplicatedMultiMapUpdate] = field(_.getReplicatedMultiMap)((c_, f_) => c_.copy(update = talroria.tck.model.Update.Update.ReplicatedMultiMap(f_)))
    def vote: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.VoteUpdate] = field(_.getVote)((c_, f_) => c_.copy(update = talroria.tck.model.Update.Update.Vote(f_)))
    /**
     * Targets the whole oneof, so it can set Empty or any case directly without going through the
     * per-case lenses.
     */
    def update: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.Update.Update] = field(_.update)((c_, f_) => c_.copy(update = f_))
  }
  /**
   * These constants equal the first arguments to `writeTag` and the `number` of each case;
   * shifting any of them left by 3 and adding 2 gives the tag `parseFrom` matches.
   */
  final val COUNTER_FIELD_NUMBER = 1
  final val REPLICATED_SET_FIELD_NUMBER = 2
  final val REGISTER_FIELD_NUMBER = 3
  final val REPLICATED_MAP_FIELD_NUMBER = 4
  final val REPLICATED_COUNTER_MAP_FIELD_NUMBER = 5
  final val REPLICATED_REGISTER_MAP_FIELD_NUMBER = 6
  final val REPLICATED_MULTI_MAP_FIELD_NUMBER = 7
  final val VOTE_FIELD_NUMBER = 8
  /**
   * Builds a message from just the oneof value, with no unknown fields.
   */
  def of(
    update: talroria.tck.model.Update.Update
  ): _root_.talroria.tck.model.Update = _root_.talroria.tck.model.Update(
    update
  )
}
