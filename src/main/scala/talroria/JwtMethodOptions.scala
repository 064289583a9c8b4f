/*
 * Defines an immutable protobuf message with four repeated fields: two lists of JwtMethodMode
 * values (validate, sign), issuer strings, and nested JwtStaticClaim messages, plus any unknown
 * fields so they survive a round trip. writeTo emits the fields in field-number order, with the
 * enum lists packed, and the length prefixes it writes come from sizes that are computed once and
 * cached. The companion's parseFrom reads tags until the end of input. It accepts both packed and
 * unpacked enum encodings and keeps unrecognized tags in an UnknownFieldSet. Descriptor-based
 * accessors convert between fields and PValues, and every modifier returns a copy.
 */
package talroria

@SerialVersionUID(0L)
final case class JwtMethodOptions(
    validate: _root_.scala.Seq[talroria.JwtMethodOptions.JwtMethodMode] = _root_.scala.Seq.empty,
    sign: _root_.scala.Seq[talroria.JwtMethodOptions.JwtMethodMode] = _root_.scala.Seq.empty,
    bearerTokenIssuer: _root_.scala.Seq[_root_.scala.Predef.String] = _root_.scala.Seq.empty,
    staticClaim: _root_.scala.Seq[talroria.JwtStaticClaim] = _root_.scala.Seq.empty,
    unknownFields: _root_.scalapb.UnknownFieldSet = _root_.scalapb.UnknownFieldSet.empty
    ) extends scalapb.GeneratedMessage with scalapb.lenses.Updatable[JwtMethodOptions] with scala.Product with scala.Serializable {
    // Packed payload size of the validate field, cached after the first computation
    private[this] def validateSerializedSize: _root_.scala.Int = {
      // Zero marks the cache as empty, but each enum value takes at least one byte, so only an
      // empty list recomputes. Values 0 to 2 take one byte each, so [BEARER_TOKEN, MESSAGE] gives
      // 2; a negative Unrecognized value takes 10.
      if (__validateSerializedSizeField == 0) __validateSerializedSizeField = {
        var __s: _root_.scala.Int = 0
        validate.foreach(__i => __s += _root_.com.google.protobuf.CodedOutputStream.computeEnumSizeNoTag(__i.value))
        __s
      }
      __validateSerializedSizeField
    }
    /**
     * Transient, so a Java-deserialized instance starts back at 0 and recomputes instead of
     * carrying a stale count.
     */
    @transient
    private[this] var __validateSerializedSizeField: _root_.scala.Int = 0
    // Packed payload size of the sign field, cached after the first computation
    private[this] def signSerializedSize: _root_.scala.Int = {
      if (__signSerializedSizeField == 0) __signSerializedSizeField = {
        var __s: _root_.scala.Int = 0
        sign.foreach(__i => __s += _root_.com.google.protobuf.CodedOutputStream.computeEnumSizeNoTag(__i.value))
        __s
      }
      __signSerializedSizeField
    }
    @transient
    private[this] var __signSerializedSizeField: _root_.scala.Int = 0
    @transient
    private[this] var __serializedSizeMemoized: _root_.scala.Int = 0
    /**
     * Sums exactly the bytes writeTo emits; the two must agree, because writeTo's length prefixes
     * and any enclosing message's length prefix depend on this total.
     */
    private[this] def __computeSerializedSize(): _root_.scala.Int = {
      var __size = 0
      if (validate.nonEmpty) {
        val __localsize = validateSerializedSize
        // One tag byte for field 1 with wire type 2, then a varint length, then the payload. For
        // validate = [BEARER_TOKEN, MESSAGE] that is 1 + 1 + 2 = 4 bytes.
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__localsize) + __localsize
      }
      if (sign.nonEmpty) {
        val __localsize = signSerializedSize
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__localsize) + __localsize
      }
      bearerTokenIssuer.foreach { __item =>
        val __value = __item
        // computeStringSize already includes the tag for field 3 and the string's length prefix,
        // so nothing is added by hand here.
        __size += _root_.com.google.protobuf.CodedOutputStream.computeStringSize(3, __value)
      }
      staticClaim.foreach { __item =>
        val __value = __item
        // Each claim is written as its own length-delimited entry: one tag byte, the varint of the
        // nested size, then the nested bytes.
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      }
      // Unknown fields are counted too, because writeTo writes them back out.
      __size += unknownFields.serializedSize
      __size
    }
    // The memoized value is stored off by one so that zero means "not computed yet"
    override def serializedSize: _root_.scala.Int = {
      var __size = __serializedSizeMemoized
      if (__size == 0) {
        __size = __computeSerializedSize() + 1
        __serializedSizeMemoized = __size
      }
      __size - 1
    }
    /**
     * Writes fields 1 to 4 in order, then the unknown fields, so unknown fields always come after
     * the known ones in the output.
     */
    def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): _root_.scala.Unit = {
      if (validate.nonEmpty) {
        // Tag (1, 2) encodes as byte 10, the packed form that parseFrom handles in its case 10;
        // the length prefix reuses the cached payload size.
        _output__.writeTag(1, 2)
        _output__.writeUInt32NoTag(validateSerializedSize)
        validate.foreach((_output__.writeEnumNoTag _).compose((_: talroria.JwtMethodOptions.JwtMethodMode).value))
      };
      if (sign.nonEmpty) {
        _output__.writeTag(2, 2)
        _output__.writeUInt32NoTag(signSerializedSize)
        sign.foreach((_output__.writeEnumNoTag _).compose((_: talroria.JwtMethodOptions.JwtMethodMode).value))
      };
      // Strings cannot be packed, so each issuer gets its own field-3 tag.
      bearerTokenIssuer.foreach { __v =>
        val __m = __v
        _output__.writeString(3, __m)
      };
      staticClaim.foreach { __v =>
        val __m = __v
        _output__.writeTag(4, 2)
        // The nested message's serializedSize must match what its writeTo emits, or the reader
        // would misplace the following field.
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      unknownFields.writeTo(_output__)
    }
    /**
     * None of these modifiers mutate: add variants append to the current list, with variants
     * replace it, and clear variants reset it to empty, each through copy.
     */
    def clearValidate = copy(validate = _root_.scala.Seq.empty)
    def addValidate(__vs: talroria.JwtMethodOptions.JwtMethodMode*): JwtMethodOptions = addAllValidate(__vs)
    def addAllValidate(__vs: Iterable[talroria.JwtMethodOptions.JwtMethodMode]): JwtMethodOptions = copy(validate = validate ++ __vs)
    def withValidate(__v: _root_.scala.Seq[talroria.JwtMethodOptions.JwtMethodMode]): JwtMethodOptions = copy(validate = __v)
    def clearSign = copy(sign = _root_.scala.Seq.empty)
    def addSign(__vs: talroria.JwtMethodOptions.JwtMethodMode*): JwtMethodOptions = addAllSign(__vs)
    def addAllSign(__vs: Iterable[talroria.JwtMethodOptions.JwtMethodMode]): JwtMethodOptions = copy(sign = sign ++ __vs)
    def withSign(__v: _root_.scala.Seq[talroria.JwtMethodOptions.JwtMethodMode]): JwtMethodOptions = copy(sign = __v)
    def clearBearerTokenIssuer = copy(bearerTokenIssuer = _root_.scala.Seq.empty)
    def addBearerTokenIssuer(__vs: _root_.scala.Predef.String*): JwtMethodOptions = addAllBearerTokenIssuer(__vs)
    def addAllBearerTokenIssuer(__vs: Iterable[_root_.scala.Predef.String]): JwtMethodOptions = copy(bearerTokenIssuer = bearerTokenIssuer ++ __vs)
    def withBearerTokenIssuer(__v: _root_.scala.Seq[_root_.scala.Predef.String]): JwtMethodOptions = copy(bearerTokenIssuer = __v)
    def clearStaticClaim = copy(staticClaim = _root_.scala.Seq.empty)
    def addStaticClaim(__vs: talroria.JwtStaticClaim*): JwtMethodOptions = addAllStaticClaim(__vs)
    def addAllStaticClaim(__vs: Iterable[talroria.JwtStaticClaim]): JwtMethodOptions = copy(staticClaim = staticClaim ++ __vs)
    def withStaticClaim(__v: _root_.scala.Seq[talroria.JwtStaticClaim]): JwtMethodOptions = copy(staticClaim = __v)
    /**
     * Setting or discarding unknown fields changes what writeTo emits, because those bytes are
     * written back verbatim.
     */
    def withUnknownFields(__v: _root_.scalapb.UnknownFieldSet) = copy(unknownFields = __v)
    def discardUnknownFields = copy(unknownFields = _root_.scalapb.UnknownFieldSet.empty)
    /**
     * Enum fields come back as Java value descriptors rather than the Scala case objects. The
     * match is unchecked, so a number outside 1 to 4 throws a MatchError.
     */
    def getFieldByNumber(__fieldNumber: _root_.scala.Int): _root_.scala.Any = {
      (__fieldNumber: @_root_.scala.unchecked) match {
        case 1 => validate.iterator.map(_.javaValueDescriptor).toSeq
        case 2 => sign.iterator.map(_.javaValueDescriptor).toSeq
        case 3 => bearerTokenIssuer
        case 4 => staticClaim
      }
    }
    def getField(__field: _root_.scalapb.descriptors.FieldDescriptor): _root_.scalapb.descriptors.PValue = {
      // Checked by reference: a descriptor from another message type fails here, even if its field
      // number matches.
      _root_.scala.Predef.require(__field.containingMessage eq companion.scalaDescriptor)
      (__field.number: @_root_.scala.unchecked) match {
        // Each case wraps the list in a PRepeated vector, mapping enum values to PEnum and claims
        // to their PMessage form.
        case 1 => _root_.scalapb.descriptors.PRepeated(validate.iterator.map(__e => _root_.scalapb.descriptors.PEnum(__e.scalaValueDescriptor)).toVector)
        case 2 => _root_.scalapb.descriptors.PRepeated(sign.iterator.map(__e => _root_.scalapb.descriptors.PEnum(__e.scalaValueDescriptor)).toVector)
        case 3 => _root_.scalapb.descriptors.PRepeated(bearerTokenIssuer.iterator.map(_root_.scalapb.descriptors.PString(_)).toVector)
        case 4 => _root_.scalapb.descriptors.PRepeated(staticClaim.iterator.map(_.toPMessage).toVector)
      }
    }
    def toProtoString: _root_.scala.Predef.String = _root_.scalapb.TextFormat.printToUnicodeString(this)
    def companion: talroria.JwtMethodOptions.type = talroria.JwtMethodOptions
}

object JwtMethodOptions extends scalapb.GeneratedMessageCompanion[talroria.JwtMethodOptions] {
  implicit def messageCompanion: scalapb.GeneratedMessageCompanion[talroria.JwtMethodOptions] = this
  /**
   * Tags are the field number times 8 plus the wire type. For example, 8 is field 1 as a single
   * varint, 10 is field 1 packed, and 26 is field 3 length-delimited.
   */
  def parseFrom(`_input__`: _root_.com.google.protobuf.CodedInputStream): talroria.JwtMethodOptions = {
    val __validate: _root_.scala.collection.immutable.VectorBuilder[talroria.JwtMethodOptions.JwtMethodMode] = new _root_.scala.collection.immutable.VectorBuilder[talroria.JwtMethodOptions.JwtMethodMode]
    val __sign: _root_.scala.collection.immutable.VectorBuilder[talroria.JwtMethodOptions.JwtMethodMode] = new _root_.scala.collection.immutable.VectorBuilder[talroria.JwtMethodOptions.JwtMethodMode]
    val __bearerTokenIssuer: _root_.scala.collection.immutable.VectorBuilder[_root_.scala.Predef.String] = new _root_.scala.collection.immutable.VectorBuilder[_root_.scala.Predef.String]
    val __staticClaim: _root_.scala.collection.immutable.VectorBuilder[talroria.JwtStaticClaim] = new _root_.scala.collection.immutable.VectorBuilder[talroria.JwtStaticClaim]
    // Built lazily, so a message without unknown tags ends up with UnknownFieldSet.empty and no
    // builder is allocated.
    var `_unknownFields__`: _root_.scalapb.UnknownFieldSet.Builder = null
    var _done__ = false
    while (!_done__) {
      val _tag__ = _input__.readTag()
      _tag__ match {
        // readTag returns 0 at end of input, which ends the loop.
        case 0 => _done__ = true
        case 8 =>
          // fromValue never rejects a number; values outside 0 to 2 become Unrecognized and are
          // kept in the list.
          __validate += talroria.JwtMethodOptions.JwtMethodMode.fromValue(_input__.readEnum())
        case 10 =>
          val length = _input__.readRawVarint32()
          // The limit confines readEnum to the packed payload so the loop stops at its end.
          // popLimit then restores the outer limit; without it, later fields would be cut off.
          val oldLimit = _input__.pushLimit(length)
          while (_input__.getBytesUntilLimit > 0) {
            __validate += talroria.JwtMethodOptions.JwtMethodMode.fromValue(_input__.readEnum())
          }
          _input__.popLimit(oldLimit)
        case 16 =>
          __sign += talroria.JwtMethodOptions.JwtMethodMode.fromValue(_input__.readEnum())
        case 18 =>
          val length = _input__.readRawVarint32()
          val oldLimit = _input__.pushLimit(length)
          while (_input__.getBytesUntilLimit > 0) {
            __sign += talroria.JwtMethodOptions.JwtMethodMode.fromValue(_input__.readEnum())
          }
          _input__.popLimit(oldLimit)
        case 26 =>
          // Throws on invalid UTF-8 instead of storing a malformed string.
          __bearerTokenIssuer += _input__.readStringRequireUtf8()
        case 34 =>
          // Reads a varint length and then parses exactly that many bytes as a JwtStaticClaim.
          __staticClaim += _root_.scalapb.LiteParser.readMessage[talroria.JwtStaticClaim](_input__)
        // Any other tag goes here, including a known field number with an unexpected wire type.
        // For example, tag 25 (field 3, wire type 1) is kept as unknown, not as an issuer.
        case tag =>
          if (_unknownFields__ == null) {
            _unknownFields__ = new _root_.scalapb.UnknownFieldSet.Builder()
          }
          _unknownFields__.parseField(tag, _input__)
      }
    }
    // Each builder's result() yields a Vector in wire order, so repeated entries keep the order
    // they arrived in.
    talroria.JwtMethodOptions(
      validate = __validate.result(),
      sign = __sign.result(),
      bearerTokenIssuer = __bearerTokenIssuer.result(),
      staticClaim = __staticClaim.result(),
      unknownFields = if (_unknownFields__ == null) _root_.scalapb.UnknownFieldSet.empty else _unknownFields__.result()
    )
  }
  implicit def messageReads: _root_.scalapb.descriptors.Reads[talroria.JwtMethodOptions] = _root_.scalapb.descriptors.Reads{
    case _root_.scalapb.descriptors.PMessage(__fieldsMap) =>
      // Rejects a PMessage whose keys belong to any other descriptor, checked by reference.
      _root_.scala.Predef.require(__fieldsMap.keys.forall(_.containingMessage eq scalaDescriptor), "FieldDescriptor does not match message type.")
      // A field missing from the map becomes an empty Seq. Enum descriptors are turned back into
      // JwtMethodMode through their number, so unknown numbers still yield Unrecognized.
      talroria.JwtMethodOptions(
        validate = __fieldsMap.get(scalaDescriptor.findFieldByNumber(1).get).map(_.as[_root_.scala.Seq[_root_.scalapb.descriptors.EnumValueDescriptor]]).getOrElse(_root_.scala.Seq.empty).iterator.map(__e => talroria.JwtMethodOptions.JwtMethodMode.fromValue(__e.number)).toSeq,
        sign = __fieldsMap.get(scalaDescriptor.findFieldByNumber(2).get).map(_.as[_root_.scala.Seq[_root_.scalapb.descriptors.EnumValueDescriptor]]).getOrElse(_root_.scala.Seq.empty).iterator.map(__e => talroria.JwtMethodOptions.JwtMethodMode.fromValue(__e.number)).toSeq,
        bearerTokenIssuer = __fieldsMap.get(scalaDescriptor.findFieldByNumber(3).get).map(_.as[_root_.scala.Seq[_root_.scala.Predef.String]]).getOrElse(_root_.scala.Seq.empty),
        staticClaim = __fieldsMap.get(scalaDescriptor.findFieldByNumber(4).get).map(_.as[_root_.scala.Seq[talroria.JwtStaticClaim]]).getOrElse(_root_.scala.Seq.empty)
      )
    // Any PValue other than a PMessage cannot be read as this type.
    case _ => throw new RuntimeException("Expected PMessage")
  }
  /**
   * Position 2 in JwtProto's message list; the Scala descriptor below uses the same position, and
   * the two lookups must keep pointing at the same message.
   */
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor = JwtProto.javaDescriptor.getMessageTypes().get(2)
  def scalaDescriptor: _root_.scalapb.descriptors.Descriptor = JwtProto.scalaDescriptor.messages(2)
  /**
   * Only field 4 holds a message type. Any other number fails the unchecked match with a
   * MatchError, so the null start value is never returned.
   */
  def messageCompanionForFieldNumber(__number: _root_.scala.Int): _root_.scalapb.GeneratedMessageCompanion[_] = {
    var __out: _root_.scalapb.GeneratedMessageCompanion[_] = null
    (__number: @_root_.scala.unchecked) match {
      case 4 => __out = talroria.JwtStaticClaim
    }
    __out
  }
  lazy val nestedMessagesCompanions: Seq[_root_.scalapb.GeneratedMessageCompanion[_ <: _root_.scalapb.GeneratedMessage]] = Seq.empty
  /**
   * Fields 1 and 2 share the same enum companion.
   */
  def enumCompanionForFieldNumber(__fieldNumber: _root_.scala.Int): _root_.scalapb.GeneratedEnumCompanion[_] = {
    (__fieldNumber: @_root_.scala.unchecked) match {
      case 1 => talroria.JwtMethodOptions.JwtMethodMode
      case 2 => talroria.JwtMethodOptions.JwtMethodMode
    }
  }
  /**
   * All lists are empty and unknownFields takes its empty default, so this instance serializes to
   * zero bytes.
   */
  lazy val defaultInstance = talroria.JwtMethodOptions(
    validate = _root_.scala.Seq.empty,
    sign = _root_.scala.Seq.empty,
    bearerTokenIssuer = _root_.scala.Seq.empty,
    staticClaim = _root_.scala.Seq.empty
  )
  /**
   * value is the number written on the wire. Each is-flag defaults to false and is overridden by
   * exactly one of the three named cases.
   */
  sealed abstract class JwtMethodMode(val value: _root_.scala.Int) extends _root_.scalapb.GeneratedEnum {
    type EnumType = JwtMethodMode
    type RecognizedType = talroria.JwtMethodOptions.JwtMethodMode.Recognized
    def isUnspecified: _root_.scala.Boolean = false
    def isBearerToken: _root_.scala.Boolean = false
    def isMessage: _root_.scala.Boolean = false
    def companion: _root_.scalapb.GeneratedEnumCompanion[JwtMethodMode] = talroria.JwtMethodOptions.JwtMethodMode
    /**
     * The cast holds because every case other than Unrecognized mixes in Recognized.
     */
    final def asRecognized: _root_.scala.Option[talroria.JwtMethodOptions.JwtMethodMode.Recognized] = if (isUnrecognized) _root_.scala.None else _root_.scala.Some(this.asInstanceOf[talroria.JwtMethodOptions.JwtMethodMode.Recognized])
  }
  
  object JwtMethodMode extends _root_.scalapb.GeneratedEnumCompanion[JwtMethodMode] {
    sealed trait Recognized extends JwtMethodMode
    implicit def enumCompanion: _root_.scalapb.GeneratedEnumCompanion[JwtMethodMode] = this
    
    @SerialVersionUID(0L)
    case object UNSPECIFIED extends JwtMethodMode(0) with JwtMethodMode.Recognized {
      val index = 0
      val name = "UNSPECIFIED"
      override def isUnspecified: _root_.scala.Boolean = true
    }
    
    @SerialVersionUID(0L)
    case object BEARER_TOKEN extends JwtMethodMode(1) with JwtMethodMode.Recognized {
      val index = 1
      val name = "BEARER_TOKEN"
      override def isBearerToken: _root_.scala.Boolean = true
    }
    
    @SerialVersionUID(0L)
    case object MESSAGE extends JwtMethodMode(2) with JwtMethodMode.Recognized {
      val index = 2
      val name = "MESSAGE"
      override def isMessage: _root_.scala.Boolean = true
    }
    
    @SerialVersionUID(0L)
    final case class Unrecognized(unrecognizedValue: _root_.scala.Int) extends JwtMethodMode(unrecognizedValue) with _root_.scalapb.UnrecognizedEnum
    
    /**
     * Lists only the recognized cases, in index order; Unrecognized values never appear here.
     */
    lazy val values: scala.collection.immutable.Seq[ValueType] = scala.collection.immutable.Seq(UNSPECIFIED, BEARER_TOKEN, MESSAGE)
    /**
     * For example, fromValue(2) gives MESSAGE, while fromValue(7) gives Unrecognized(7) rather
     * than failing.
     */
    def fromValue(__value: _root_.scala.Int): JwtMethodMode = __value match {
      case 0 => UNSPECIFIED
      case 1 => BEARER_TOKEN
      case 2 => MESSAGE
      case __other => Unrecognized(__other)
    }
    /**
     * The enum is the first one declared inside this message's descriptor.
     */
    def javaDescriptor: _root_.com.google.protobuf.Descriptors.EnumDescriptor = talroria.JwtMethodOptions.javaDescriptor.getEnumTypes().get(0)
    def scalaDescriptor: _root_.scalapb.descriptors.EnumDescriptor = talroria.JwtMethodOptions.scalaDescriptor.enums(0)
  }
  /**
   * Each method builds a Lens from a getter and a copy-based setter, so nested updates through an
   * outer message also produce copies.
   */
  implicit class JwtMethodOptionsLens[UpperPB](_l: _root_.scalapb.lenses.Lens[UpperPB, talroria.JwtMethodOptions]) extends _root_.scalapb.lenses.ObjectLens[UpperPB, talroria.JwtMethodOptions](_l) {
    def validate: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Seq[talroria.JwtMethodOptions.JwtMethodMode]] = field(_.validate)((c_, f_) => c_.copy(validate = f_))
    def sign: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Seq[talroria.JwtMethodOptions.JwtMethodMode]] = field(_.sign)((c_, f_) => c_.copy(sign = f_))
    def bearerTokenIssuer: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Seq[_root_.scala.Predef.String]] = field(_.bearerTokenIssuer)((c_, f_) => c_.copy(bearerTokenIssuer = f_))
    def staticClaim: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Seq[talroria.JwtStaticClaim]] = field(_.staticClaim)((c_, f_) => c_.copy(staticClaim = f_))
  }
  /**
   * Combined with a wire type these give the tags parseFrom matches: 1*8+2 = 10, 3*8+2 = 26, 4*8+2
   * = 34.
   */
  final val VALIDATE_FIELD_NUMBER = 1
  final val SIGN_FIELD_NUMBER = 2
  final val BEARER_TOKEN_ISSUER_FIELD_NUMBER = 3
  final val STATIC_CLAIM_FIELD_NUMBER = 4
  /**
   * A positional constructor without unknownFields, which takes its empty default.
   */
  def of(
    validate: _root_.scala.Seq[talroria.JwtMethodOptions.JwtMethodMode],
    sign: _root_.scala.Seq[talroria.JwtMethodOptions.JwtMethodMode],
    bearerTokenIssuer: _root_.scala.Seq[_root_.scala.Predef.String],
    staticClaim: _root_.scala.Seq[talroria.JwtStaticClaim]
  ): _root_.talroria.JwtMethodOptions = _root_.talroria.JwtMethodOptions(
    validate,
    sign,
    bearerTokenIssuer,
    staticClaim
  )
}
