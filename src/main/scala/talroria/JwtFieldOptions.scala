/*
 * Holds per-field JWT settings as an immutable protobuf message and converts it to and from the
 * protobuf wire format, ScalaPB descriptor values and text. Writing goes through serializedSize
 * and writeTo, which leave out scalar fields at their default and emit each repeated element on
 * its own. parseFrom reverses this by reading tags until end of input and keeping unrecognized
 * tags, so they are written back unchanged. The companion ties the message to the first message
 * type of JwtProto, holds the JwtClaimInclude enum, adds lenses for nested updates and lists the
 * field-number constants.
 */
package talroria

/** This message type is used to indicate per field jwt options.
  *
  * @param claim
  *   Indicates if this field should be included as a jwt claim. Default is UNSPECIFIED.
  * @param name
  *   If the name field is specified, then the specified name will be used for
  *   the claim. Otherwise, the default is to use the json name of the field.
  * @param token
  *   Indicates if a field should be the source for a json web token that will
  *   be forwarded to all components handling this request.
  * @param includeParentClaims
  *   If this field is a message type, indicates that any fields on the message
  *   that have jwt annotations should be also included as peers of the field,
  *   instead of the field containing a message as the value.
  * @param issuer
  *   When configured, only allow input JWTs that contain an `iss` claim matching
  *   one of the given values.
  * @param expiresSeconds
  *   Indicates how many seconds in the future a token will be valid for.
  */
@SerialVersionUID(0L)
final case class JwtFieldOptions(
    claim: talroria.JwtFieldOptions.JwtClaimInclude = talroria.JwtFieldOptions.JwtClaimInclude.UNSPECIFIED,
    name: _root_.scala.Predef.String = "",
    token: _root_.scala.Boolean = false,
    includeParentClaims: _root_.scala.Boolean = false,
    includeBearerTokenClaim: _root_.scala.collection.immutable.Seq[_root_.scala.Predef.String] = _root_.scala.collection.immutable.Seq.empty,
    issuer: _root_.scala.collection.immutable.Seq[_root_.scala.Predef.String] = _root_.scala.collection.immutable.Seq.empty,
    expiresSeconds: _root_.scala.Long = 0L,
    staticClaim: _root_.scala.collection.immutable.Seq[talroria.JwtStaticClaim] = _root_.scala.collection.immutable.Seq.empty,
    unknownFields: _root_.scalapb.UnknownFieldSet = _root_.scalapb.UnknownFieldSet.empty
    ) extends scalapb.GeneratedMessage with scalapb.lenses.Updatable[JwtFieldOptions] {
    /**
     * Caches the byte size plus one, so 0 can mean "not computed yet" even for a message whose
     * real size is 0; being transient, it starts at 0 again after Java deserialization and is
     * recomputed on first use.
     */
    @transient
    private[this] var __serializedSizeMemoized: _root_.scala.Int = 0
    /**
     * Sums the encoded length of each field exactly as writeTo emits it; the two must stay in
     * step, because when this message is nested in another, the length prefix written before it
     * comes from this total.
     */
    private[this] def __computeSerializedSize(): _root_.scala.Int = {
      var __size = 0
      
      {
        val __value = claim.value
        // Proto3 rule: a scalar equal to its default (0, empty string, false, 0L) is left off the
        // wire, so UNSPECIFIED costs nothing, while an Unrecognized value keeps its nonzero number
        // and is counted.
        if (__value != 0) {
          __size += _root_.com.google.protobuf.CodedOutputStream.computeEnumSize(1, __value)
        }
      }
      
      {
        val __value = name
        if (!__value.isEmpty) {
          __size += _root_.com.google.protobuf.CodedOutputStream.computeStringSize(2, __value)
        }
      }
      
      {
        val __value = token
        if (__value != false) {
          __size += _root_.com.google.protobuf.CodedOutputStream.computeBoolSize(3, __value)
        }
      }
      
      {
        val __value = includeParentClaims
        if (__value != false) {
          __size += _root_.com.google.protobuf.CodedOutputStream.computeBoolSize(4, __value)
        }
      }
      
      // Repeated strings have no default test: every element, an empty string included, is counted
      // as tag plus length plus bytes, and an empty Seq adds nothing.
      includeBearerTokenClaim.foreach { __item =>
        val __value = __item
        __size += _root_.com.google.protobuf.CodedOutputStream.computeStringSize(5, __value)
      }
      
      // Worked example: issuers "a" and "bc" add (1 tag + 1 length + 1) + (1 + 1 + 2) = 7 bytes.
      issuer.foreach { __item =>
        val __value = __item
        __size += _root_.com.google.protobuf.CodedOutputStream.computeStringSize(6, __value)
      }
      
      {
        val __value = expiresSeconds
        if (__value != 0L) {
          __size += _root_.com.google.protobuf.CodedOutputStream.computeInt64Size(7, __value)
        }
      }
      
      // Each static claim costs one tag byte (field 8 with the length-delimited wire type encodes
      // as 66, below 128), plus a varint of the nested size, plus the nested bytes; a 10-byte
      // claim adds 1 + 1 + 10 = 12.
      staticClaim.foreach { __item =>
        val __value = __item
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      }
      // Unknown fields kept from parsing are counted because writeTo also appends them.
      __size += unknownFields.serializedSize
      __size
    }
    /**
     * Returns the cached total minus the +1 offset: an empty message computes 0, stores 1 and
     * returns 0, and later calls skip recomputing because the stored value is no longer 0.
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
     * Emits fields in ascending field-number order, using the same default-skipping tests as
     * __computeSerializedSize; no flush is done here, so flushing is left to the caller.
     */
    def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): _root_.scala.Unit = {
      {
        val __v = claim.value
        if (__v != 0) {
          _output__.writeEnum(1, __v)
        }
      };
      {
        val __v = name
        if (!__v.isEmpty) {
          _output__.writeString(2, __v)
        }
      };
      {
        val __v = token
        if (__v != false) {
          _output__.writeBool(3, __v)
        }
      };
      {
        val __v = includeParentClaims
        if (__v != false) {
          _output__.writeBool(4, __v)
        }
      };
      includeBearerTokenClaim.foreach { __v =>
        val __m = __v
        _output__.writeString(5, __m)
      };
      issuer.foreach { __v =>
        val __m = __v
        _output__.writeString(6, __m)
      };
      {
        val __v = expiresSeconds
        if (__v != 0L) {
          _output__.writeInt64(7, __v)
        }
      };
      // Writes tag 8 with wire type 2, then the nested length, then the nested bytes; the length
      // must come first so that a reader knows where the nested message ends.
      staticClaim.foreach { __v =>
        val __m = __v
        _output__.writeTag(8, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      // Unknown fields go last, after all known fields, so data for fields this schema does not
      // define survives a parse-and-write round trip.
      unknownFields.writeTo(_output__)
    }
    /**
     * Every with, add, clear and discard method returns a modified copy and leaves the receiver
     * unchanged.
     */
    def withClaim(__v: talroria.JwtFieldOptions.JwtClaimInclude): JwtFieldOptions = copy(claim = __v)
    def withName(__v: _root_.scala.Predef.String): JwtFieldOptions = copy(name = __v)
    def withToken(__v: _root_.scala.Boolean): JwtFieldOptions = copy(token = __v)
    def withIncludeParentClaims(__v: _root_.scala.Boolean): JwtFieldOptions = copy(includeParentClaims = __v)
    def clearIncludeBearerTokenClaim = copy(includeBearerTokenClaim = _root_.scala.collection.immutable.Seq.empty)
    def addIncludeBearerTokenClaim(__vs: _root_.scala.Predef.String *): JwtFieldOptions = addAllIncludeBearerTokenClaim(__vs)
    /**
     * Appends after the existing elements, keeping their order, and keeps duplicates: adding "x"
     * to Seq("x") gives Seq("x", "x").
     */
    def addAllIncludeBearerTokenClaim(__vs: Iterable[_root_.scala.Predef.String]): JwtFieldOptions = copy(includeBearerTokenClaim = includeBearerTokenClaim ++ __vs)
    def withIncludeBearerTokenClaim(__v: _root_.scala.collection.immutable.Seq[_root_.scala.Predef.String]): JwtFieldOptions = copy(includeBearerTokenClaim = __v)
    def clearIssuer = copy(issuer = _root_.scala.collection.immutable.Seq.empty)
    def addIssuer(__vs: _root_.scala.Predef.String *): JwtFieldOptions = addAllIssuer(__vs)
    def addAllIssuer(__vs: Iterable[_root_.scala.Predef.String]): JwtFieldOptions = copy(issuer = issuer ++ __vs)
    def withIssuer(__v: _root_.scala.collection.immutable.Seq[_root_.scala.Predef.String]): JwtFieldOptions = copy(issuer = __v)
    def withExpiresSeconds(__v: _root_.scala.Long): JwtFieldOptions = copy(expiresSeconds = __v)
    def clearStaticClaim = copy(staticClaim = _root_.scala.collection.immutable.Seq.empty)
    def addStaticClaim(__vs: talroria.JwtStaticClaim *): JwtFieldOptions = addAllStaticClaim(__vs)
    def addAllStaticClaim(__vs: Iterable[talroria.JwtStaticClaim]): JwtFieldOptions = copy(staticClaim = staticClaim ++ __vs)
    def withStaticClaim(__v: _root_.scala.collection.immutable.Seq[talroria.JwtStaticClaim]): JwtFieldOptions = copy(staticClaim = __v)
    def withUnknownFields(__v: _root_.scalapb.UnknownFieldSet) = copy(unknownFields = __v)
    def discardUnknownFields = copy(unknownFields = _root_.scalapb.UnknownFieldSet.empty)
    /**
     * Java-style view of one field: a scalar at its default yields null to mean unset, a repeated
     * field is returned as its Seq even when empty, and a number outside 1 to 8 throws MatchError
     * because the match is unchecked.
     */
    def getFieldByNumber(__fieldNumber: _root_.scala.Int): _root_.scala.Any = {
      (__fieldNumber: @_root_.scala.unchecked) match {
        case 1 => {
          val __t = claim.javaValueDescriptor
          if (__t.getNumber() != 0) __t else null
        }
        case 2 => {
          val __t = name
          if (__t != "") __t else null
        }
        case 3 => {
          val __t = token
          if (__t != false) __t else null
        }
        case 4 => {
          val __t = includeParentClaims
          if (__t != false) __t else null
        }
        case 5 => includeBearerTokenClaim
        case 6 => issuer
        case 7 => {
          val __t = expiresSeconds
          if (__t != 0L) __t else null
        }
        case 8 => staticClaim
      }
    }
    /**
     * Returns each field as a descriptor value whether or not it is at its default, unlike
     * getFieldByNumber, so an empty name comes back as PString("") rather than null.
     */
    def getField(__field: _root_.scalapb.descriptors.FieldDescriptor): _root_.scalapb.descriptors.PValue = {
      // The field descriptor must belong to this exact message descriptor instance (reference
      // equality); otherwise require throws IllegalArgumentException.
      _root_.scala.Predef.require(__field.containingMessage eq companion.scalaDescriptor)
      (__field.number: @_root_.scala.unchecked) match {
        case 1 => _root_.scalapb.descriptors.PEnum(claim.scalaValueDescriptor)
        case 2 => _root_.scalapb.descriptors.PString(name)
        case 3 => _root_.scalapb.descriptors.PBoolean(token)
        case 4 => _root_.scalapb.descriptors.PBoolean(includeParentClaims)
        case 5 => _root_.scalapb.descriptors.PRepeated(includeBearerTokenClaim.iterator.map(_root_.scalapb.descriptors.PString(_)).toVector)
        case 6 => _root_.scalapb.descriptors.PRepeated(issuer.iterator.map(_root_.scalapb.descriptors.PString(_)).toVector)
        case 7 => _root_.scalapb.descriptors.PLong(expiresSeconds)
        case 8 => _root_.scalapb.descriptors.PRepeated(staticClaim.iterator.map(_.toPMessage).toVector)
      }
    }
    def toProtoString: _root_.scala.Predef.String = _root_.scalapb.TextFormat.printToUnicodeString(this)
    def companion = talroria.JwtFieldOptions
}

object JwtFieldOptions extends scalapb.GeneratedMessageCompanion[talroria.JwtFieldOptions] {
  implicit def messageCompanion: scalapb.GeneratedMessageCompanion[talroria.JwtFieldOptions] = this
  /**
   * Reads tag/value pairs until readTag returns 0 at end of input, starting from proto3 defaults
   * so that absent fields keep them. A tag is the field number shifted left three bits, ORed with
   * the wire type: field 2 length-delimited is 2*8+2 = 18, and field 7 varint is 7*8+0 = 56.
   */
  def parseFrom(`_input__`: _root_.com.google.protobuf.CodedInputStream): talroria.JwtFieldOptions = {
    var __claim: talroria.JwtFieldOptions.JwtClaimInclude = talroria.JwtFieldOptions.JwtClaimInclude.UNSPECIFIED
    var __name: _root_.scala.Predef.String = ""
    var __token: _root_.scala.Boolean = false
    var __includeParentClaims: _root_.scala.Boolean = false
    val __includeBearerTokenClaim: _root_.scala.collection.immutable.VectorBuilder[_root_.scala.Predef.String] = new _root_.scala.collection.immutable.VectorBuilder[_root_.scala.Predef.String]
    val __issuer: _root_.scala.collection.immutable.VectorBuilder[_root_.scala.Predef.String] = new _root_.scala.collection.immutable.VectorBuilder[_root_.scala.Predef.String]
    var __expiresSeconds: _root_.scala.Long = 0L
    val __staticClaim: _root_.scala.collection.immutable.VectorBuilder[talroria.JwtStaticClaim] = new _root_.scala.collection.immutable.VectorBuilder[talroria.JwtStaticClaim]
    // The builder is created only when the first unknown tag appears, so a message without unknown
    // fields ends with the shared empty set.
    var `_unknownFields__`: _root_.scalapb.UnknownFieldSet.Builder = null
    var _done__ = false
    while (!_done__) {
      val _tag__ = _input__.readTag()
      _tag__ match {
        case 0 => _done__ = true
        case 8 =>
          // A scalar seen more than once keeps the last value read; an enum number with no case
          // here becomes Unrecognized with that number instead of failing.
          __claim = talroria.JwtFieldOptions.JwtClaimInclude.fromValue(_input__.readEnum())
        case 18 =>
          __name = _input__.readStringRequireUtf8()
        case 24 =>
          __token = _input__.readBool()
        case 32 =>
          __includeParentClaims = _input__.readBool()
        case 42 =>
          // Each occurrence of tag 42 appends one element in the order read; readStringRequireUtf8
          // throws InvalidProtocolBufferException on bytes that are not valid UTF-8.
          __includeBearerTokenClaim += _input__.readStringRequireUtf8()
        case 50 =>
          __issuer += _input__.readStringRequireUtf8()
        case 56 =>
          __expiresSeconds = _input__.readInt64()
        case 66 =>
          // Reads a varint length, then parses exactly that many bytes as one JwtStaticClaim.
          __staticClaim += _root_.scalapb.LiteParser.readMessage[talroria.JwtStaticClaim](_input__)
        // Any other tag is kept verbatim in the unknown-field set rather than rejected, including
        // a known field number sent with another wire type, such as field 1 as tag 10.
        case tag =>
          if (_unknownFields__ == null) {
            _unknownFields__ = new _root_.scalapb.UnknownFieldSet.Builder()
          }
          _unknownFields__.parseField(tag, _input__)
      }
    }
    // The builders are turned into immutable Vectors once, after the loop has read every field.
    talroria.JwtFieldOptions(
        claim = __claim,
        name = __name,
        token = __token,
        includeParentClaims = __includeParentClaims,
        includeBearerTokenClaim = __includeBearerTokenClaim.result(),
        issuer = __issuer.result(),
        expiresSeconds = __expiresSeconds,
        staticClaim = __staticClaim.result(),
        unknownFields = if (_unknownFields__ == null) _root_.scalapb.UnknownFieldSet.empty else _unknownFields__.result()
    )
  }
  /**
   * Builds a message from a PMessage map: fields missing from the map take their proto3 defaults,
   * and any other PValue shape throws.
   */
  implicit def messageReads: _root_.scalapb.descriptors.Reads[talroria.JwtFieldOptions] = _root_.scalapb.descriptors.Reads{
    case _root_.scalapb.descriptors.PMessage(__fieldsMap) =>
      // Every key must belong to this message's descriptor, compared by reference; otherwise
      // require throws IllegalArgumentException with this text.
      _root_.scala.Predef.require(__fieldsMap.keys.forall(_.containingMessage eq scalaDescriptor), "FieldDescriptor does not match message type.")
      talroria.JwtFieldOptions(
        claim = talroria.JwtFieldOptions.JwtClaimInclude.fromValue(__fieldsMap.get(scalaDescriptor.findFieldByNumber(1).get).map(_.as[_root_.scalapb.descriptors.EnumValueDescriptor]).getOrElse(talroria.JwtFieldOptions.JwtClaimInclude.UNSPECIFIED.scalaValueDescriptor).number),
        name = __fieldsMap.get(scalaDescriptor.findFieldByNumber(2).get).map(_.as[_root_.scala.Predef.String]).getOrElse(""),
        token = __fieldsMap.get(scalaDescriptor.findFieldByNumber(3).get).map(_.as[_root_.scala.Boolean]).getOrElse(false),
        includeParentClaims = __fieldsMap.get(scalaDescriptor.findFieldByNumber(4).get).map(_.as[_root_.scala.Boolean]).getOrElse(false),
        includeBearerTokenClaim = __fieldsMap.get(scalaDescriptor.findFieldByNumber(5).get).map(_.as[_root_.scala.collection.immutable.Seq[_root_.scala.Predef.String]]).getOrElse(_root_.scala.collection.immutable.Seq.empty),
        issuer = __fieldsMap.get(scalaDescriptor.findFieldByNumber(6).get).map(_.as[_root_.scala.collection.immutable.Seq[_root_.scala.Predef.String]]).getOrElse(_root_.scala.collection.immutable.Seq.empty),
        expiresSeconds = __fieldsMap.get(scalaDescriptor.findFieldByNumber(7).get).map(_.as[_root_.scala.Long]).getOrElse(0L),
        staticClaim = __fieldsMap.get(scalaDescriptor.findFieldByNumber(8).get).map(_.as[_root_.scala.collection.immutable.Seq[talroria.JwtStaticClaim]]).getOrElse(_root_.scala.collection.immutable.Seq.empty)
      )
    case _ => throw new RuntimeException("Expected PMessage")
  }
  /**
   * Both descriptors are picked by position 0 among JwtProto's message types, so this message must
   * stay the first one declared there.
   */
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor = JwtProto.javaDescriptor.getMessageTypes().get(0)
  def scalaDescriptor: _root_.scalapb.descriptors.Descriptor = JwtProto.scalaDescriptor.messages(0)
  /**
   * Only field 8 holds a message type, so only it maps to a companion; any other number throws
   * MatchError instead of returning null.
   */
  def messageCompanionForFieldNumber(__number: _root_.scala.Int): _root_.scalapb.GeneratedMessageCompanion[_] = {
    var __out: _root_.scalapb.GeneratedMessageCompanion[_] = null
    (__number: @_root_.scala.unchecked) match {
      case 8 => __out = talroria.JwtStaticClaim
    }
    __out
  }
  lazy val nestedMessagesCompanions: Seq[_root_.scalapb.GeneratedMessageCompanion[_ <: _root_.scalapb.GeneratedMessage]] = Seq.empty
  /**
   * Field 1 is the only enum field; any other number throws MatchError.
   */
  def enumCompanionForFieldNumber(__fieldNumber: _root_.scala.Int): _root_.scalapb.GeneratedEnumCompanion[_] = {
    (__fieldNumber: @_root_.scala.unchecked) match {
      case 1 => talroria.JwtFieldOptions.JwtClaimInclude
    }
  }
  /**
   * Equal to a message built with no arguments, because every value matches the constructor
   * defaults and unknownFields keeps its empty default.
   */
  lazy val defaultInstance = talroria.JwtFieldOptions(
    claim = talroria.JwtFieldOptions.JwtClaimInclude.UNSPECIFIED,
    name = "",
    token = false,
    includeParentClaims = false,
    includeBearerTokenClaim = _root_.scala.collection.immutable.Seq.empty,
    issuer = _root_.scala.collection.immutable.Seq.empty,
    expiresSeconds = 0L,
    staticClaim = _root_.scala.collection.immutable.Seq.empty
  )
  /**
   * value is the wire number; each is* test is false here and overridden to true in exactly one
   * case object, so Unrecognized answers false to all six.
   */
  sealed abstract class JwtClaimInclude(val value: _root_.scala.Int) extends _root_.scalapb.GeneratedEnum {
    type EnumType = JwtClaimInclude
    type RecognizedType = JwtClaimInclude.Recognized
    def isUnspecified: _root_.scala.Boolean = false
    def isInclude: _root_.scala.Boolean = false
    def isExtract: _root_.scala.Boolean = false
    def isDescend: _root_.scala.Boolean = false
    def isNest: _root_.scala.Boolean = false
    def isRaw: _root_.scala.Boolean = false
    def companion: _root_.scalapb.GeneratedEnumCompanion[JwtClaimInclude] = talroria.JwtFieldOptions.JwtClaimInclude
    /**
     * None for Unrecognized; otherwise the same object narrowed to Recognized, a cast that holds
     * because every named case object mixes in Recognized.
     */
    final def asRecognized: _root_.scala.Option[talroria.JwtFieldOptions.JwtClaimInclude.Recognized] = if (isUnrecognized) _root_.scala.None else _root_.scala.Some(this.asInstanceOf[talroria.JwtFieldOptions.JwtClaimInclude.Recognized])
  }
  
  object JwtClaimInclude extends _root_.scalapb.GeneratedEnumCompanion[JwtClaimInclude] {
    sealed trait Recognized extends JwtClaimInclude
    implicit def enumCompanion: _root_.scalapb.GeneratedEnumCompanion[JwtClaimInclude] = this
    
    @SerialVersionUID(0L)
    case object UNSPECIFIED extends JwtClaimInclude(0) with JwtClaimInclude.Recognized {
      val index = 0
      val name = "UNSPECIFIED"
      override def isUnspecified: _root_.scala.Boolean = true
    }
    
    @SerialVersionUID(0L)
    case object INCLUDE extends JwtClaimInclude(1) with JwtClaimInclude.Recognized {
      val index = 1
      val name = "INCLUDE"
      override def isInclude: _root_.scala.Boolean = true
    }
    
    @SerialVersionUID(0L)
    case object EXTRACT extends JwtClaimInclude(2) with JwtClaimInclude.Recognized {
      val index = 2
      val name = "EXTRACT"
      override def isExtract: _root_.scala.Boolean = true
    }
    
    @SerialVersionUID(0L)
    case object DESCEND extends JwtClaimInclude(3) with JwtClaimInclude.Recognized {
      val index = 3
      val name = "DESCEND"
      override def isDescend: _root_.scala.Boolean = true
    }
    
    @SerialVersionUID(0L)
    case object NEST extends JwtClaimInclude(4) with JwtClaimInclude.Recognized {
      val index = 4
      val name = "NEST"
      override def isNest: _root_.scala.Boolean = true
    }
    
    @SerialVersionUID(0L)
    case object RAW extends JwtClaimInclude(5) with JwtClaimInclude.Recognized {
      val index = 5
      val name = "RAW"
      override def isRaw: _root_.scala.Boolean = true
    }
    
    /**
     * Keeps an unknown wire number, such as 9, so that a parse followed by a write preserves it;
     * it is absent from values, and its asRecognized is None.
     */
    @SerialVersionUID(0L)
    final case class Unrecognized(unrecognizedValue: _root_.scala.Int) extends JwtClaimInclude(unrecognizedValue) with _root_.scalapb.UnrecognizedEnum
    
    /**
     * Lists only the six known cases, in wire-number order, each at the position given by its
     * index.
     */
    lazy val values: scala.collection.immutable.Seq[ValueType] = scala.collection.immutable.Seq(UNSPECIFIED, INCLUDE, EXTRACT, DESCEND, NEST, RAW)
    /**
     * Total over Int: 0 to 5 map to the case objects, and any other number, negatives included,
     * yields Unrecognized(number) instead of an error.
     */
    def fromValue(__value: _root_.scala.Int): JwtClaimInclude = __value match {
      case 0 => UNSPECIFIED
      case 1 => INCLUDE
      case 2 => EXTRACT
      case 3 => DESCEND
      case 4 => NEST
      case 5 => RAW
      case __other => Unrecognized(__other)
    }
    /**
     * Taken as the first enum nested in this message's descriptor.
     */
    def javaDescriptor: _root_.com.google.protobuf.Descriptors.EnumDescriptor = talroria.JwtFieldOptions.javaDescriptor.getEnumTypes().get(0)
    def scalaDescriptor: _root_.scalapb.descriptors.EnumDescriptor = talroria.JwtFieldOptions.scalaDescriptor.enums(0)
  }
  
  /**
   * Extends a lens that focuses on a JwtFieldOptions down to one of its fields, so an update deep
   * inside an enclosing message rebuilds each level with copy.
   */
  implicit class JwtFieldOptionsLens[UpperPB](_l: _root_.scalapb.lenses.Lens[UpperPB, talroria.JwtFieldOptions]) extends _root_.scalapb.lenses.ObjectLens[UpperPB, talroria.JwtFieldOptions](_l) {
    def claim: _root_.scalapb.lenses.Lens[UpperPB, talroria.JwtFieldOptions.JwtClaimInclude] = field(_.claim)((c_, f_) => c_.copy(claim = f_))
    def name: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Predef.String] = field(_.name)((c_, f_) => c_.copy(name = f_))
    def token: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Boolean] = field(_.token)((c_, f_) => c_.copy(token = f_))
    def includeParentClaims: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Boolean] = field(_.includeParentClaims)((c_, f_) => c_.copy(includeParentClaims = f_))
    def includeBearerTokenClaim: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.collection.immutable.Seq[_root_.scala.Predef.String]] = field(_.includeBearerTokenClaim)((c_, f_) => c_.copy(includeBearerTokenClaim = f_))
    def issuer: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.collection.immutable.Seq[_root_.scala.Predef.String]] = field(_.issuer)((c_, f_) => c_.copy(issuer = f_))
    def expiresSeconds: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Long] = field(_.expiresSeconds)((c_, f_) => c_.copy(expiresSeconds = f_))
    def staticClaim: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.collection.immutable.Seq[talroria.JwtStaticClaim]] = field(_.staticClaim)((c_, f_) => c_.copy(staticClaim = f_))
  }
  /**
   * The encoding code above uses literal numbers and does not reference these constants, so the
   * two must be kept in step by hand.
   */
  final val CLAIM_FIELD_NUMBER = 1
  final val NAME_FIELD_NUMBER = 2
  final val TOKEN_FIELD_NUMBER = 3
  final val INCLUDE_PARENT_CLAIMS_FIELD_NUMBER = 4
  final val INCLUDE_BEARER_TOKEN_CLAIM_FIELD_NUMBER = 5
  final val ISSUER_FIELD_NUMBER = 6
  final val EXPIRES_SECONDS_FIELD_NUMBER = 7
  final val STATIC_CLAIM_FIELD_NUMBER = 8
  /**
   * Positional factory taking every field except unknownFields, which stays empty; unlike the
   * constructor, none of its arguments has a default.
   */
  def of(
    claim: talroria.JwtFieldOptions.JwtClaimInclude,
    name: _root_.scala.Predef.String,
    token: _root_.scala.Boolean,
    includeParentClaims: _root_.scala.Boolean,
    includeBearerTokenClaim: _root_.scala.collection.immutable.Seq[_root_.scala.Predef.String],
    issuer: _root_.scala.collection.immutable.Seq[_root_.scala.Predef.String],
    expiresSeconds: _root_.scala.Long,
    staticClaim: _root_.scala.collection.immutable.Seq[talroria.JwtStaticClaim]
  ): _root_.talroria.JwtFieldOptions = _root_.talroria.JwtFieldOptions(
    claim,
    name,
    token,
    includeParentClaims,
    includeBearerTokenClaim,
    issuer,
    expiresSeconds,
    staticClaim
  )
}
