/*
 * Defines State, a protobuf message holding one oneof called value, which carries at most one of
 * eight replicated payload messages, plus any unknown fields kept so they can be written back out.
 * Encoding goes through serializedSize, which memoizes __computeSerializedSize, and writeTo, which
 * emits the set case as a length-delimited field. Decoding goes through the companion's parseFrom
 * from bytes, or messageReads from a descriptor-level PMessage. The sealed Value trait models the
 * oneof, with one case class per field number and Empty for none. The accessors, with-methods and
 * StateLens all read or replace that single value and return new copies.
 */
package talroria.tck.model

/**
 * Immutable message whose defaults are Value.Empty and no unknown fields, so State() equals
 * defaultInstance. Case-class equality compares both the oneof and the unknown fields.
 */
@SerialVersionUID(0L)
final case class State(
    value: talroria.tck.model.State.Value = talroria.tck.model.State.Value.Empty,
    unknownFields: _root_.scalapb.UnknownFieldSet = _root_.scalapb.UnknownFieldSet.empty
    ) extends scalapb.GeneratedMessage with scalapb.lenses.Updatable[State] {
    @transient
    private[this] var __serializedSizeMemoized: _root_.scala.Int = 0
    /**
     * Sums the bytes of whichever oneof case is set, plus the unknown fields. Each branch counts
     * one tag byte (field numbers 1 to 8 with wire type 2 fit in a single varint byte), the varint
     * length prefix and the nested message's own size. For example, a 5-byte counter payload costs
     * 1 + 1 + 5 = 7.
     */
    private[this] def __computeSerializedSize(): _root_.scala.Int = {
      var __size = 0
      // At most one of these eight branches runs, because value holds a single case and every
      // other accessor returns None.
      if (value.counter.isDefined) {
        val __value = value.counter.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (value.replicatedSet.isDefined) {
        val __value = value.replicatedSet.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (value.register.isDefined) {
        val __value = value.register.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (value.replicatedMap.isDefined) {
        val __value = value.replicatedMap.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (value.replicatedCounterMap.isDefined) {
        val __value = value.replicatedCounterMap.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (value.replicatedRegisterMap.isDefined) {
        val __value = value.replicatedRegisterMap.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (value.replicatedMultiMap.isDefined) {
        val __value = value.replicatedMultiMap.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (value.vote.isDefined) {
        val __value = value.vote.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      // Unknown fields are counted because writeTo writes them back after the known field.
      __size += unknownFields.serializedSize
      __size
    }
    /**
     * Stores the size shifted up by one so that a truly empty message is not mistaken for an
     * uncomputed one. An empty State computes 0, stores 1 and returns 0 on each later call.
     * Caching works because the fields never change after construction.
     */
    override def serializedSize: _root_.scala.Int = {
      var __size = __serializedSizeMemoized
      // Two threads racing here at most compute the same number twice, and both store the same
      // value.
      if (__size == 0) {
        __size = __computeSerializedSize() + 1
        __serializedSizeMemoized = __size
      }
      __size - 1
      
    }
    /**
     * Writes the set case as tag, varint length, then body, the same three parts that
     * __computeSerializedSize counts, so serializedSize matches the bytes produced here. Unknown
     * fields go last. With Value.Empty and no unknown fields nothing is written.
     */
    def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): _root_.scala.Unit = {
      value.counter.foreach { __v =>
        val __m = __v
        // writeTag(1, 2) emits field 1 with wire type 2 (length-delimited), which is the single
        // byte 10 that parseFrom matches.
        _output__.writeTag(1, 2)
        // The length prefix comes from the nested message's memoized size, so the body is not
        // encoded twice just to measure it.
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      value.replicatedSet.foreach { __v =>
        val __m = __v
        _output__.writeTag(2, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      value.register.foreach { __v =>
        val __m = __v
        _output__.writeTag(3, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      value.replicatedMap.foreach { __v =>
        val __m = __v
        _output__.writeTag(4, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      value.replicatedCounterMap.foreach { __v =>
        val __m = __v
        _output__.writeTag(5, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      value.replicatedRegisterMap.foreach { __v =>
        val __m = __v
        _output__.writeTag(6, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      value.replicatedMultiMap.foreach { __v =>
        val __m = __v
        _output__.writeTag(7, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      value.vote.foreach { __v =>
        val __m = __v
        _output__.writeTag(8, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      unknownFields.writeTo(_output__)
    }
    /**
     * Returns the counter payload when that case is set and otherwise the type's default instance.
     * Through this method an unset counter cannot be told apart from an empty one; value.isCounter
     * makes that distinction.
     */
    def getCounter: talroria.tck.model.ReplicatedCounterValue = value.counter.getOrElse(talroria.tck.model.ReplicatedCounterValue.defaultInstance)
    /**
     * Replaces whatever case value held, not only a previous counter, and keeps the unknown
     * fields.
     */
    def withCounter(__v: talroria.tck.model.ReplicatedCounterValue): State = copy(value = talroria.tck.model.State.Value.Counter(__v))
    def getReplicatedSet: talroria.tck.model.ReplicatedSetValue = value.replicatedSet.getOrElse(talroria.tck.model.ReplicatedSetValue.defaultInstance)
    def withReplicatedSet(__v: talroria.tck.model.ReplicatedSetValue): State = copy(value = talroria.tck.model.State.Value.ReplicatedSet(__v))
    def getRegister: talroria.tck.model.ReplicatedRegisterValue = value.register.getOrElse(talroria.tck.model.ReplicatedRegisterValue.defaultInstance)
    def withRegister(__v: talroria.tck.model.ReplicatedRegisterValue): State = copy(value = talroria.tck.model.State.Value.Register(__v))
    def getReplicatedMap: talroria.tck.model.ReplicatedMapValue = value.replicatedMap.getOrElse(talroria.tck.model.ReplicatedMapValue.defaultInstance)
    def withReplicatedMap(__v: talroria.tck.model.ReplicatedMapValue): State = copy(value = talroria.tck.model.State.Value.ReplicatedMap(__v))
    def getReplicatedCounterMap: talroria.tck.model.ReplicatedCounterMapValue = value.replicatedCounterMap.getOrElse(talroria.tck.model.ReplicatedCounterMapValue.defaultInstance)
    def withReplicatedCounterMap(__v: talroria.tck.model.ReplicatedCounterMapValue): State = copy(value = talroria.tck.model.State.Value.ReplicatedCounterMap(__v))
    def getReplicatedRegisterMap: talroria.tck.model.ReplicatedRegisterMapValue = value.replicatedRegisterMap.getOrElse(talroria.tck.model.ReplicatedRegisterMapValue.defaultInstance)
    def withReplicatedRegisterMap(__v: talroria.tck.model.ReplicatedRegisterMapValue): State = copy(value = talroria.tck.model.State.Value.ReplicatedRegisterMap(__v))
    def getReplicatedMultiMap: talroria.tck.model.ReplicatedMultiMapValue = value.replicatedMultiMap.getOrElse(talroria.tck.model.ReplicatedMultiMapValue.defaultInstance)
    def withReplicatedMultiMap(__v: talroria.tck.model.ReplicatedMultiMapValue): State = copy(value = talroria.tck.model.State.Value.ReplicatedMultiMap(__v))
    def getVote: talroria.tck.model.VoteValue = value.vote.getOrElse(talroria.tck.model.VoteValue.defaultInstance)
    def withVote(__v: talroria.tck.model.VoteValue): State = copy(value = talroria.tck.model.State.Value.Vote(__v))
    /**
     * Resets the oneof to Empty and keeps the unknown fields.
     */
    def clearValue: State = copy(value = talroria.tck.model.State.Value.Empty)
    def withValue(__v: talroria.tck.model.State.Value): State = copy(value = __v)
    def withUnknownFields(__v: _root_.scalapb.UnknownFieldSet) = copy(unknownFields = __v)
    /**
     * Drops the unknown fields, so they are no longer counted by serializedSize or written by
     * writeTo.
     */
    def discardUnknownFields = copy(unknownFields = _root_.scalapb.UnknownFieldSet.empty)
    /**
     * Returns the raw payload for field numbers 1 to 8, or null when another case or no case is
     * set. Any other number throws MatchError, because the unchecked match has no default.
     */
    def getFieldByNumber(__fieldNumber: _root_.scala.Int): _root_.scala.Any = {
      (__fieldNumber: @_root_.scala.unchecked) match {
        case 1 => value.counter.orNull
        case 2 => value.replicatedSet.orNull
        case 3 => value.register.orNull
        case 4 => value.replicatedMap.orNull
        case 5 => value.replicatedCounterMap.orNull
        case 6 => value.replicatedRegisterMap.orNull
        case 7 => value.replicatedMultiMap.orNull
        case 8 => value.vote.orNull
      }
    }
    /**
     * The require rejects a FieldDescriptor from another message type by reference identity. An
     * unset case yields PEmpty rather than null, unlike getFieldByNumber.
     */
    def getField(__field: _root_.scalapb.descriptors.FieldDescriptor): _root_.scalapb.descriptors.PValue = {
      _root_.scala.Predef.require(__field.containingMessage eq companion.scalaDescriptor)
      (__field.number: @_root_.scala.unchecked) match {
        case 1 => value.counter.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 2 => value.replicatedSet.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 3 => value.register.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 4 => value.replicatedMap.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 5 => value.replicatedCounterMap.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 6 => value.replicatedRegisterMap.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 7 => value.replicatedMultiMap.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 8 => value.vote.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
      }
    }
    /**
     * Renders the message in protobuf text format and leaves non-ASCII characters as they are
     * instead of escaping them.
     */
    def toProtoString: _root_.scala.Predef.String = _root_.scalapb.TextFormat.printToUnicodeString(this)
    def companion: talroria.tck.model.State.type = talroria.tck.model.State
}

object State extends scalapb.GeneratedMessageCompanion[talroria.tck.model.State] {
  /**
   * Exposes this object as the implicit GeneratedMessageCompanion for State, so generic code that
   * needs one can resolve it.
   */
  implicit def messageCompanion: scalapb.GeneratedMessageCompanion[talroria.tck.model.State] = this
  /**
   * Reads tags until readTag returns 0 at the end of input. Each known tag is (field number << 3)
   * | 2, so 10, 18, up to 66 map to fields 1 through 8. A field that repeats is merged into its
   * first occurrence. A different case appearing later replaces the earlier one, so the last oneof
   * field on the wire wins.
   */
  def parseFrom(`_input__`: _root_.com.google.protobuf.CodedInputStream): talroria.tck.model.State = {
    var __value: talroria.tck.model.State.Value = talroria.tck.model.State.Value.Empty
    // Created lazily, so messages with no unknown fields skip the builder and get
    // UnknownFieldSet.empty.
    var `_unknownFields__`: _root_.scalapb.UnknownFieldSet.Builder = null
    var _done__ = false
    while (!_done__) {
      val _tag__ = _input__.readTag()
      _tag__ match {
        case 0 => _done__ = true
        case 10 =>
          // fold reads a fresh message when the current case is not a counter. Otherwise it merges
          // the new bytes into the existing counter through readMessage(input, existing), which is
          // the protobuf rule for repeated occurrences of a message field.
          __value = talroria.tck.model.State.Value.Counter(__value.counter.fold(_root_.scalapb.LiteParser.readMessage[talroria.tck.model.ReplicatedCounterValue](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
        case 18 =>
          __value = talroria.tck.model.State.Value.ReplicatedSet(__value.replicatedSet.fold(_root_.scalapb.LiteParser.readMessage[talroria.tck.model.ReplicatedSetValue](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
        case 26 =>
          __value = talroria.tck.model.State.Value.Register(__value.register.fold(_root_.scalapb.LiteParser.readMessage[talroria.tck.model.ReplicatedRegisterValue](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
        case 34 =>
          __value = talroria.tck.model.State.Value.ReplicatedMap(__value.replicatedMap.fold(_root_.scalapb.LiteParser.readMessage[talroria.tck.model.ReplicatedMapValue](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
        case 42 =>
          __value = talroria.tck.model.State.Value.ReplicatedCounterMap(__value.replicatedCounterMap.fold(_root_.scalapb.LiteParser.readMessage[talroria.tck.model.ReplicatedCounterMapValue](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
        case 50 =>
          __value = talroria.tck.model.State.Value.ReplicatedRegisterMap(__value.replicatedRegisterMap.fold(_root_.scalapb.LiteParser.readMessage[talroria.tck.model.ReplicatedRegisterMapValue](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
        case 58 =>
          __value = talroria.tck.model.State.Value.ReplicatedMultiMap(__value.replicatedMultiMap.fold(_root_.scalapb.LiteParser.readMessage[talroria.tck.model.ReplicatedMultiMapValue](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
        case 66 =>
          __value = talroria.tck.model.State.Value.Vote(__value.vote.fold(_root_.scalapb.LiteParser.readMessage[talroria.tck.model.VoteValue](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
        // Any other tag, including a known field number with an unexpected wire type, goes into
        // the unknown-field set instead of failing the parse.
        case tag =>
          if (_unknownFields__ == null) {
            _unknownFields__ = new _root_.scalapb.UnknownFieldSet.Builder()
          }
          // parseField consumes the field body according to its wire type, which leaves the stream
          // positioned at the next tag.
          _unknownFields__.parseField(tag, _input__)
      }
    }
    talroria.tck.model.State(
        value = __value,
        unknownFields = if (_unknownFields__ == null) _root_.scalapb.UnknownFieldSet.empty else _unknownFields__.result()
    )
  }
  /**
   * Builds a State from a PMessage by trying the fields in number order; the first one present
   * wins. A map holding several cases therefore keeps only the lowest-numbered one, and a map
   * holding none gives Value.Empty. Unknown fields are not carried over, and input that is not a
   * PMessage throws RuntimeException.
   */
  implicit def messageReads: _root_.scalapb.descriptors.Reads[talroria.tck.model.State] = _root_.scalapb.descriptors.Reads{
    case _root_.scalapb.descriptors.PMessage(__fieldsMap) =>
      // Every key must belong to this message's descriptor, checked by reference identity. A
      // foreign field fails with IllegalArgumentException.
      _root_.scala.Predef.require(__fieldsMap.keys.forall(_.containingMessage eq scalaDescriptor), "FieldDescriptor does not match message type.")
      talroria.tck.model.State(
        value = __fieldsMap.get(scalaDescriptor.findFieldByNumber(1).get).flatMap(_.as[_root_.scala.Option[talroria.tck.model.ReplicatedCounterValue]]).map(talroria.tck.model.State.Value.Counter(_))
    .orElse[talroria.tck.model.State.Value](__fieldsMap.get(scalaDescriptor.findFieldByNumber(2).get).flatMap(_.as[_root_.scala.Option[talroria.tck.model.ReplicatedSetValue]]).map(talroria.tck.model.State.Value.ReplicatedSet(_)))
    .orElse[talroria.tck.model.State.Value](__fieldsMap.get(scalaDescriptor.findFieldByNumber(3).get).flatMap(_.as[_root_.scala.Option[talroria.tck.model.ReplicatedRegisterValue]]).map(talroria.tck.model.State.Value.Register(_)))
    .orElse[talroria.tck.model.State.Value](__fieldsMap.get(scalaDescriptor.findFieldByNumber(4).get).flatMap(_.as[_root_.scala.Option[talroria.tck.model.ReplicatedMapValue]]).map(talroria.tck.model.State.Value.ReplicatedMap(_)))
    .orElse[talroria.tck.model.State.Value](__fieldsMap.get(scalaDescriptor.findFieldByNumber(5).get).flatMap(_.as[_root_.scala.Option[talroria.tck.model.ReplicatedCounterMapValue]]).map(talroria.tck.model.State.Value.ReplicatedCounterMap(_)))
    .orElse[talroria.tck.model.State.Value](__fieldsMap.get(scalaDescriptor.findFieldByNumber(6).get).flatMap(_.as[_root_.scala.Option[talroria.tck.model.ReplicatedRegisterMapValue]]).map(talroria.tck.model.State.Value.ReplicatedRegisterMap(_)))
    .orElse[talroria.tck.model.State.Value](__fieldsMap.get(scalaDescriptor.findFieldByNumber(7).get).flatMap(_.as[_root_.scala.Option[talroria.tck.model.ReplicatedMultiMapValue]]).map(talroria.tck.model.State.Value.ReplicatedMultiMap(_)))
    .orElse[talroria.tck.model.State.Value](__fieldsMap.get(scalaDescriptor.findFieldByNumber(8).get).flatMap(_.as[_root_.scala.Option[talroria.tck.model.VoteValue]]).map(talroria.tck.model.State.Value.Vote(_)))
    .getOrElse(talroria.tck.model.State.Value.Empty)
      )
    case _ => throw new RuntimeException("Expected PMessage")
  }
  /**
   * Both descriptors are looked up by position 21 in ReplicatedEntityProto's message list, so they
   * depend on that list's order.
   */
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor = ReplicatedEntityProto.javaDescriptor.getMessageTypes().get(21)
  def scalaDescriptor: _root_.scalapb.descriptors.Descriptor = ReplicatedEntityProto.scalaDescriptor.messages(21)
  /**
   * Maps a message-typed field number to its payload companion. Numbers outside 1 to 8 throw
   * MatchError before __out is returned, so null never escapes.
   */
  def messageCompanionForFieldNumber(__number: _root_.scala.Int): _root_.scalapb.GeneratedMessageCompanion[_] = {
    var __out: _root_.scalapb.GeneratedMessageCompanion[_] = null
    (__number: @_root_.scala.unchecked) match {
      case 1 => __out = talroria.tck.model.ReplicatedCounterValue
      case 2 => __out = talroria.tck.model.ReplicatedSetValue
      case 3 => __out = talroria.tck.model.ReplicatedRegisterValue
      case 4 => __out = talroria.tck.model.ReplicatedMapValue
      case 5 => __out = talroria.tck.model.ReplicatedCounterMapValue
      case 6 => __out = talroria.tck.model.ReplicatedRegisterMapValue
      case 7 => __out = talroria.tck.model.ReplicatedMultiMapValue
      case 8 => __out = talroria.tck.model.VoteValue
    }
    __out
  }
  /**
   * Empty because State declares no nested message types; Value is a oneof, not a message.
   */
  lazy val nestedMessagesCompanions: Seq[_root_.scalapb.GeneratedMessageCompanion[_ <: _root_.scalapb.GeneratedMessage]] = Seq.empty
  /**
   * No field of State is an enum, so every lookup throws MatchError.
   */
  def enumCompanionForFieldNumber(__fieldNumber: _root_.scala.Int): _root_.scalapb.GeneratedEnumCompanion[_] = throw new MatchError(__fieldNumber)
  /**
   * Built lazily on first use. It equals State(), because both have Empty as the value and no
   * unknown fields.
   */
  lazy val defaultInstance = talroria.tck.model.State(
    value = talroria.tck.model.State.Value.Empty
  )
  /**
   * The base trait answers false and None for every case. Each subclass overrides only its own
   * predicate and accessor, so at most one accessor reports a value. This is what lets the getX
   * methods and __computeSerializedSize test each case with a plain Option check.
   */
  sealed trait Value extends _root_.scalapb.GeneratedOneof {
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
    def counter: _root_.scala.Option[talroria.tck.model.ReplicatedCounterValue] = _root_.scala.None
    def replicatedSet: _root_.scala.Option[talroria.tck.model.ReplicatedSetValue] = _root_.scala.None
    def register: _root_.scala.Option[talroria.tck.model.ReplicatedRegisterValue] = _root_.scala.None
    def replicatedMap: _root_.scala.Option[talroria.tck.model.ReplicatedMapValue] = _root_.scala.None
    def replicatedCounterMap: _root_.scala.Option[talroria.tck.model.ReplicatedCounterMapValue] = _root_.scala.None
    def replicatedRegisterMap: _root_.scala.Option[talroria.tck.model.ReplicatedRegisterMapValue] = _root_.scala.None
    def replicatedMultiMap: _root_.scala.Option[talroria.tck.model.ReplicatedMultiMapValue] = _root_.scala.None
    def vote: _root_.scala.Option[talroria.tck.model.VoteValue] = _root_.scala.None
  }
  object Value {
    /**
     * The unset case has number 0, which is not a valid protobuf field number. Its value throws
     * NoSuchElementException, so check isEmpty or isDefined before reading it.
     */
    @SerialVersionUID(0L)
    case object Empty extends talroria.tck.model.State.Value {
      type ValueType = _root_.scala.Nothing
      override def isEmpty: _root_.scala.Boolean = true
      override def isDefined: _root_.scala.Boolean = false
      override def number: _root_.scala.Int = 0
      override def value: _root_.scala.Nothing = throw new java.util.NoSuchElementException("Empty.value")
    }
  
    /**
     * This case's number 1 matches the tag 10 that parseFrom reads and the field that writeTo
     * writes for a counter.
     */
    @SerialVersionUID(0L)
    final case class Counter(value: talroria.tck.model.ReplicatedCounterValue) extends talroria.tck.model.State.Value {
      type ValueType = talroria.tck.model.ReplicatedCounterValue
      override def isCounter: _root_.scala.Boolean = true
      override def counter: _root_.scala.Option[talroria.tck.model.ReplicatedCounterValue] = Some(value)
      override def number: _root_.scala.Int = 1
    }
    @SerialVersionUID(0L)
    final case class ReplicatedSet(value: talroria.tck.model.ReplicatedSetValue) extends talroria.tck.model.State.Value {
      type ValueType = talroria.tck.model.ReplicatedSetValue
      override def isReplicatedSet: _root_.scala.Boolean = true
      override def replicatedSet: _root_.scala.Option[talroria.tck.model.ReplicatedSetValue] = Some(value)
      override def number: _root_.scala.Int = 2
    }
    @SerialVersionUID(0L)
    final case class Register(value: talroria.tck.model.ReplicatedRegisterValue) extends talroria.tck.model.State.Value {
      type ValueType = talroria.tck.model.ReplicatedRegisterValue
      override def isRegister: _root_.scala.Boolean = true
      override def register: _root_.scala.Option[talroria.tck.model.ReplicatedRegisterValue] = Some(value)
      override def number: _root_.scala.Int = 3
    }
    @SerialVersionUID(0L)
    final case class ReplicatedMap(value: talroria.tck.model.ReplicatedMapValue) extends talroria.tck.model.State.Value {
      type ValueType = talroria.tck.model.ReplicatedMapValue
      override def isReplicatedMap: _root_.scala.Boolean = true
      override def replicatedMap: _root_.scala.Option[talroria.tck.model.ReplicatedMapValue] = Some(value)
      override def number: _root_.scala.Int = 4
    }
    @SerialVersionUID(0L)
    final case class ReplicatedCounterMap(value: talroria.tck.model.ReplicatedCounterMapValue) extends talroria.tck.model.State.Value {
      type ValueType = talroria.tck.model.ReplicatedCounterMapValue
      override def isReplicatedCounterMap: _root_.scala.Boolean = true
      override def replicatedCounterMap: _root_.scala.Option[talroria.tck.model.ReplicatedCounterMapValue] = Some(value)
      override def number: _root_.scala.Int = 5
    }
    @SerialVersionUID(0L)
    final case class ReplicatedRegisterMap(value: talroria.tck.model.ReplicatedRegisterMapValue) extends talroria.tck.model.State.Value {
      type ValueType = talroria.tck.model.ReplicatedRegisterMapValue
      override def isReplicatedRegisterMap: _root_.scala.Boolean = true
      override def replicatedRegisterMap: _root_.scala.Option[talroria.tck.model.ReplicatedRegisterMapValue] = Some(value)
      override def number: _root_.scala.Int = 6
    }
    @SerialVersionUID(0L)
    final case class ReplicatedMultiMap(value: talroria.tck.model.ReplicatedMultiMapValue) extends talroria.tck.model.State.Value {
      type ValueType = talroria.tck.model.ReplicatedMultiMapValue
      override def isReplicatedMultiMap: _root_.scala.Boolean = true
      override def replicatedMultiMap: _root_.scala.Option[talroria.tck.model.ReplicatedMultiMapValue] = Some(value)
      override def number: _root_.scala.Int = 7
    }
    /**
     * Each case pairs a number with one override. The size, write, parse, read and
     * companion-lookup matches in this file all list the same eight numbers, so a change to the
     * cases must be made in all of them together.
     */
    @SerialVersionUID(0L)
    final case class Vote(value: talroria.tck.model.VoteValue) extends talroria.tck.model.State.Value {
      type ValueType = talroria.tck.model.VoteValue
      override def isVote: _root_.scala.Boolean = true
      override def vote: _root_.scala.Option[talroria.tck.model.VoteValue] = Some(value)
      override def number: _root_.scala.Int = 8
    }
  }
  /**
   * These constants match the numbers used by writeTo, getFieldByNumber and each case's
   * Value.number.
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
   * Builds a State from a Value with no unknown fields, the same as calling the constructor with
   * the default second argument.
   */
  def of(
    value: talroria.tck.model.State.Value
  ): _root_.talroria.tck.model.State = _root_.talroria.tck.model.State(
    value
  )
  /**
   * Each case lens reads through getX, so it sees the default instance when another case is set,
   * and it writes by installing that case. Modifying counter on a State that holds a vote
   * therefore replaces the vote with a counter built from the default instance.
   */
  implicit class StateLens[UpperPB](_l: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.State]) extends _root_.scalapb.lenses.ObjectLens[UpperPB, talroria.tck.model.State](_l) {
    def counter: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.ReplicatedCounterValue] = field(_.getCounter)((c_, f_) => c_.copy(value = talroria.tck.model.State.Value.Counter(f_)))
    def replicatedSet: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.ReplicatedSetValue] = field(_.getReplicatedSet)((c_, f_) => c_.copy(value = talroria.tck.model.State.Value.ReplicatedSet(f_)))
    def register: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.ReplicatedRegisterValue] = field(_.getRegister)((c_, f_) => c_.copy(value = talroria.tck.model.State.Value.Register(f_)))
    def replicatedMap: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.ReplicatedMapValue] = field(_.getReplicatedMap)((c_, f_) => c_.copy(value = talroria.tck.model.State.Value.ReplicatedMap(f_)))
    def replicatedCounterMap: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.ReplicatedCounterMapValue] = field(_.getReplicatedCounterMap)((c_, f_) => c_.copy(value = talroria.tck.model.State.Value.ReplicatedCounterMap(f_)))
    def replicatedRegisterMap: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.ReplicatedRegisterMapValue] = field(_.getReplicatedRegisterMap)((c_, f_) => c_.copy(value = talroria.tck.model.State.Value.ReplicatedRegisterMap(f_)))
    def replicatedMultiMap: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.ReplicatedMultiMapValue] = field(_.getReplicatedMultiMap)((c_, f_) => c_.copy(value = talroria.tck.model.State.Value.ReplicatedMultiMap(f_)))
    def vote: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.VoteValue] = field(_.getVote)((c_, f_) => c_.copy(value = talroria.tck.model.State.Value.Vote(f_)))
    /**
     * Reads or replaces the whole oneof; copy leaves the unknown fields unchanged.
     */
    def value: _root_.scalapb.lenses.Lens[UpperPB, talroria.tck.model.State.Value] = field(_.value)((c_, f_) => c_.copy(value = f_))
  }
}
