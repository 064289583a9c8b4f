/*
 * Models a protobuf message holding seven optional sub-message settings and one read-only flag,
 * and converts it to and from the binary wire format and a descriptor-based field map. The case
 * class works out its encoded size once and caches it. It writes present fields in field-number
 * order, then any unknown fields, and offers immutable get, clear and with copies. The companion
 * parses bytes tag by tag, keeping tags it does not recognise. It also rebuilds instances from a
 * PMessage and supplies lenses and field-number constants. Each length prefix in writeTo comes
 * from a nested message's serializedSize, so the size code and the write code must stay in step.
 */
package talroria

/** MethodOptions is an extension for the google.protobuf.MethodOptions so that
  * we can configure a service to support advanced Talroria features.
  *
  * @param eventing
  *   Enable eventing for this entity.
  * @param view
  *   Enable this method to support views.
  * @param jwt
  *   Jwt configuration
  * @param entity
  *   key generator configuration
  * @param acl
  *   acl for a service or method.
  * @param idGenerator
  *   id generator
  * @param trigger
  *   Configure a trigger
  * @param readOnly
  *   Define a method as read only.
  */
@SerialVersionUID(0L)
final case class MethodOptions(
    eventing: _root_.scala.Option[talroria.Eventing] = None,
    view: _root_.scala.Option[talroria.View] = None,
    jwt: _root_.scala.Option[talroria.JwtMethodOptions] = None,
    entity: _root_.scala.Option[talroria.KeyGeneratorMethodOptions] = None,
    acl: _root_.scala.Option[talroria.Acl] = None,
    idGenerator: _root_.scala.Option[talroria.IdGeneratorMethodOptions] = None,
    trigger: _root_.scala.Option[talroria.TriggerOptions] = None,
    readOnly: _root_.scala.Boolean = false,
    unknownFields: _root_.scalapb.UnknownFieldSet = _root_.scalapb.UnknownFieldSet.empty
    ) extends scalapb.GeneratedMessage with scalapb.lenses.Updatable[MethodOptions] {
    /**
     * Caches the encoded size as size plus one, so 0 can mean "not yet computed" even for a
     * message whose real size is 0. Being transient, it reads back as 0 after Java
     * deserialization, and the size is then recomputed on first use.
     */
    @transient
    private[this] var __serializedSizeMemoized: _root_.scala.Int = 0
    /**
     * Sums the bytes each present field will take on the wire, plus the preserved unknown fields;
     * it must agree exactly with what writeTo emits.
     */
    private[this] def __computeSerializedSize(): _root_.scala.Int = {
      var __size = 0
      if (eventing.isDefined) {
        val __value = eventing.get
        // A present sub-message costs one tag byte, then a varint length, then its body. Tags for
        // fields 1 to 7 with wire type 2 are all below 128, so they take one byte. Example: a
        // 5-byte Eventing costs 1 + 1 + 5 = 7 bytes.
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (view.isDefined) {
        val __value = view.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (jwt.isDefined) {
        val __value = jwt.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (entity.isDefined) {
        val __value = entity.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (acl.isDefined) {
        val __value = acl.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (idGenerator.isDefined) {
        val __value = idGenerator.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (trigger.isDefined) {
        val __value = trigger.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      
      {
        val __value = readOnly
        // A false flag is the default and is left off the wire entirely. A true flag costs
        // computeBoolSize(8, true), which is 1 tag byte plus 1 value byte, so 2.
        if (__value != false) {
          __size += _root_.com.google.protobuf.CodedOutputStream.computeBoolSize(8, __value)
        }
      };
      // Unknown fields kept from parsing are counted, so re-encoding a parsed message reproduces
      // them.
      __size += unknownFields.serializedSize
      __size
    }
    override def serializedSize: _root_.scala.Int = {
      var __size = __serializedSizeMemoized
      // Example: an empty message computes 0, stores 1 and returns 0. Later calls see 1 and skip
      // the recomputation. Because the instance is immutable, the cached value cannot go stale.
      if (__size == 0) {
        __size = __computeSerializedSize() + 1
        __serializedSizeMemoized = __size
      }
      __size - 1
    }
    /**
     * Emits fields in ascending number order. Each sub-message is written as a tag, then its
     * serializedSize as a varint length, then its own bytes, so a wrong nested size would corrupt
     * every later field.
     */
    def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): _root_.scala.Unit = {
      eventing.foreach { __v =>
        val __m = __v
        // Field 1 with wire type 2 (length-delimited) produces tag byte 10, the value parseFrom
        // matches for this field; the other message fields follow the same pattern up to tag 58.
        _output__.writeTag(1, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      view.foreach { __v =>
        val __m = __v
        _output__.writeTag(2, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      jwt.foreach { __v =>
        val __m = __v
        _output__.writeTag(3, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      entity.foreach { __v =>
        val __m = __v
        _output__.writeTag(4, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      acl.foreach { __v =>
        val __m = __v
        _output__.writeTag(5, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      idGenerator.foreach { __v =>
        val __m = __v
        _output__.writeTag(6, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      trigger.foreach { __v =>
        val __m = __v
        _output__.writeTag(7, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      {
        val __v = readOnly
        if (__v != false) {
          // Written only when true, mirroring the size computation, so the flag's bytes appear
          // exactly when they were counted.
          _output__.writeBool(8, __v)
        }
      };
      // Preserved unknown fields go last, after all known fields.
      unknownFields.writeTo(_output__)
    }
    /**
     * Returns the default instance when the field is absent, so this getter cannot tell "unset"
     * from "set to default"; check the eventing Option for that. The other get methods behave the
     * same way.
     */
    def getEventing: talroria.Eventing = eventing.getOrElse(talroria.Eventing.defaultInstance)
    def clearEventing: MethodOptions = copy(eventing = _root_.scala.None)
    /**
     * Wrapping with Option turns a null argument into None, so passing null clears the field
     * rather than storing null.
     */
    def withEventing(__v: talroria.Eventing): MethodOptions = copy(eventing = _root_.scala.Option(__v))
    def getView: talroria.View = view.getOrElse(talroria.View.defaultInstance)
    def clearView: MethodOptions = copy(view = _root_.scala.None)
    def withView(__v: talroria.View): MethodOptions = copy(view = _root_.scala.Option(__v))
    def getJwt: talroria.JwtMethodOptions = jwt.getOrElse(talroria.JwtMethodOptions.defaultInstance)
    def clearJwt: MethodOptions = copy(jwt = _root_.scala.None)
    def withJwt(__v: talroria.JwtMethodOptions): MethodOptions = copy(jwt = _root_.scala.Option(__v))
    def getEntity: talroria.KeyGeneratorMethodOptions = entity.getOrElse(talroria.KeyGeneratorMethodOptions.defaultInstance)
    def clearEntity: MethodOptions = copy(entity = _root_.scala.None)
    def withEntity(__v: talroria.KeyGeneratorMethodOptions): MethodOptions = copy(entity = _root_.scala.Option(__v))
    def getAcl: talroria.Acl = acl.getOrElse(talroria.Acl.defaultInstance)
    def clearAcl: MethodOptions = copy(acl = _root_.scala.None)
    def withAcl(__v: talroria.Acl): MethodOptions = copy(acl = _root_.scala.Option(__v))
    def getIdGenerator: talroria.IdGeneratorMethodOptions = idGenerator.getOrElse(talroria.IdGeneratorMethodOptions.defaultInstance)
    def clearIdGenerator: MethodOptions = copy(idGenerator = _root_.scala.None)
    def withIdGenerator(__v: talroria.IdGeneratorMethodOptions): MethodOptions = copy(idGenerator = _root_.scala.Option(__v))
    def getTrigger: talroria.TriggerOptions = trigger.getOrElse(talroria.TriggerOptions.defaultInstance)
    def clearTrigger: MethodOptions = copy(trigger = _root_.scala.None)
    def withTrigger(__v: talroria.TriggerOptions): MethodOptions = copy(trigger = _root_.scala.Option(__v))
    /**
     * Setting false makes the flag vanish from the encoding, since false is never written.
     */
    def withReadOnly(__v: _root_.scala.Boolean): MethodOptions = copy(readOnly = __v)
    def withUnknownFields(__v: _root_.scalapb.UnknownFieldSet): MethodOptions = copy(unknownFields = __v)
    /**
     * Drops the unknown fields kept from parsing, so later writeTo output no longer contains them
     * and serializedSize shrinks to match.
     */
    def discardUnknownFields: MethodOptions = copy(unknownFields = _root_.scalapb.UnknownFieldSet.empty)
    /**
     * Absent sub-messages and a false flag both come back as null. Any number outside 1 to 8 has
     * no case and throws MatchError.
     */
    def getFieldByNumber(__fieldNumber: _root_.scala.Int): _root_.scala.Any = {
      (__fieldNumber: @_root_.scala.unchecked) match {
        case 1 => eventing.orNull
        case 2 => view.orNull
        case 3 => jwt.orNull
        case 4 => entity.orNull
        case 5 => acl.orNull
        case 6 => idGenerator.orNull
        case 7 => trigger.orNull
        case 8 => {
          val __t = readOnly
          if (__t != false) __t else null
        }
      }
    }
    /**
     * The require throws IllegalArgumentException for a descriptor belonging to another message
     * type. Unlike getFieldByNumber, the flag always yields a PBoolean, even when false, while
     * absent sub-messages yield PEmpty.
     */
    def getField(__field: _root_.scalapb.descriptors.FieldDescriptor): _root_.scalapb.descriptors.PValue = {
      _root_.scala.Predef.require(__field.containingMessage eq companion.scalaDescriptor)
      (__field.number: @_root_.scala.unchecked) match {
        case 1 => eventing.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 2 => view.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 3 => jwt.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 4 => entity.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 5 => acl.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 6 => idGenerator.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 7 => trigger.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 8 => _root_.scalapb.descriptors.PBoolean(readOnly)
      }
    }
    /**
     * Renders the message in protobuf text format, including unknown fields, keeping non-ASCII
     * characters as they are.
     */
    def toProtoString: _root_.scala.Predef.String = _root_.scalapb.TextFormat.printToUnicodeString(this)
    def companion: talroria.MethodOptions.type = talroria.MethodOptions
    // @@protoc_insertion_point(GeneratedMessage[talroria.MethodOptions])
}

object MethodOptions extends scalapb.GeneratedMessageCompanion[talroria.MethodOptions] {
  implicit def messageCompanion: scalapb.GeneratedMessageCompanion[talroria.MethodOptions] = this
  /**
   * Reads tags until readTag returns 0, which marks end of input. Each tag is the field number
   * shifted left by 3, ORed with the wire type. For example, 64 is field 8 with wire type 0
   * (varint), and 18 is field 2, length-delimited.
   */
  def parseFrom(`_input__`: _root_.com.google.protobuf.CodedInputStream): talroria.MethodOptions = {
    var __eventing: _root_.scala.Option[talroria.Eventing] = None
    var __view: _root_.scala.Option[talroria.View] = None
    var __jwt: _root_.scala.Option[talroria.JwtMethodOptions] = None
    var __entity: _root_.scala.Option[talroria.KeyGeneratorMethodOptions] = None
    var __acl: _root_.scala.Option[talroria.Acl] = None
    var __idGenerator: _root_.scala.Option[talroria.IdGeneratorMethodOptions] = None
    var __trigger: _root_.scala.Option[talroria.TriggerOptions] = None
    var __readOnly: _root_.scala.Boolean = false
    // Stays null until the first unrecognised tag, so messages without unknown fields never
    // allocate a builder.
    var `_unknownFields__`: _root_.scalapb.UnknownFieldSet.Builder = null
    var _done__ = false
    while (!_done__) {
      val _tag__ = _input__.readTag()
      _tag__ match {
        case 0 => _done__ = true
        case 10 =>
          // If the same message field occurs more than once, the later bytes are merged into the
          // value already read rather than replacing it, as protobuf merging requires; the first
          // occurrence parses from scratch. The other sub-message cases below behave the same.
          __eventing = _root_.scala.Option(__eventing.fold(_root_.scalapb.LiteParser.readMessage[talroria.Eventing](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
        case 18 =>
          __view = _root_.scala.Option(__view.fold(_root_.scalapb.LiteParser.readMessage[talroria.View](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
        case 26 =>
          __jwt = _root_.scala.Option(__jwt.fold(_root_.scalapb.LiteParser.readMessage[talroria.JwtMethodOptions](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
        case 34 =>
          __entity = _root_.scala.Option(__entity.fold(_root_.scalapb.LiteParser.readMessage[talroria.KeyGeneratorMethodOptions](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
        case 42 =>
          __acl = _root_.scala.Option(__acl.fold(_root_.scalapb.LiteParser.readMessage[talroria.Acl](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
        case 50 =>
          __idGenerator = _root_.scala.Option(__idGenerator.fold(_root_.scalapb.LiteParser.readMessage[talroria.IdGeneratorMethodOptions](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
        case 58 =>
          __trigger = _root_.scala.Option(__trigger.fold(_root_.scalapb.LiteParser.readMessage[talroria.TriggerOptions](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
        case 64 =>
          // For the repeated flag, the last occurrence wins, since each read simply overwrites the
          // variable.
          __readOnly = _input__.readBool()
        // Anything else is kept as an unknown field, including a known field number arriving with
        // an unexpected wire type. For example, tag 8 (field 1 as varint) lands here rather than
        // in eventing.
        case tag =>
          if (_unknownFields__ == null) {
            _unknownFields__ = new _root_.scalapb.UnknownFieldSet.Builder()
          }
          _unknownFields__.parseField(tag, _input__)
      }
    }
    talroria.MethodOptions(
        eventing = __eventing,
        view = __view,
        jwt = __jwt,
        entity = __entity,
        acl = __acl,
        idGenerator = __idGenerator,
        trigger = __trigger,
        readOnly = __readOnly,
        unknownFields = if (_unknownFields__ == null) _root_.scalapb.UnknownFieldSet.empty else _unknownFields__.result()
    )
  }
  /**
   * Builds an instance from a reflective PMessage map. Fields missing from the map become None, or
   * false for the flag. Unknown fields cannot travel this way, so the result always has an empty
   * set.
   */
  implicit def messageReads: _root_.scalapb.descriptors.Reads[talroria.MethodOptions] = _root_.scalapb.descriptors.Reads{
    case _root_.scalapb.descriptors.PMessage(__fieldsMap) =>
      // Rejects maps whose keys are descriptors of some other message type, by throwing
      // IllegalArgumentException with the given message.
      _root_.scala.Predef.require(__fieldsMap.keys.forall(_.containingMessage eq scalaDescriptor), "FieldDescriptor does not match message type.")
      talroria.MethodOptions(
        eventing = __fieldsMap.get(scalaDescriptor.findFieldByNumber(1).get).flatMap(_.as[_root_.scala.Option[talroria.Eventing]]),
        view = __fieldsMap.get(scalaDescriptor.findFieldByNumber(2).get).flatMap(_.as[_root_.scala.Option[talroria.View]]),
        jwt = __fieldsMap.get(scalaDescriptor.findFieldByNumber(3).get).flatMap(_.as[_root_.scala.Option[talroria.JwtMethodOptions]]),
        entity = __fieldsMap.get(scalaDescriptor.findFieldByNumber(4).get).flatMap(_.as[_root_.scala.Option[talroria.KeyGeneratorMethodOptions]]),
        acl = __fieldsMap.get(scalaDescriptor.findFieldByNumber(5).get).flatMap(_.as[_root_.scala.Option[talroria.Acl]]),
        idGenerator = __fieldsMap.get(scalaDescriptor.findFieldByNumber(6).get).flatMap(_.as[_root_.scala.Option[talroria.IdGeneratorMethodOptions]]),
        trigger = __fieldsMap.get(scalaDescriptor.findFieldByNumber(7).get).flatMap(_.as[_root_.scala.Option[talroria.TriggerOptions]]),
        readOnly = __fieldsMap.get(scalaDescriptor.findFieldByNumber(8).get).map(_.as[_root_.scala.Boolean]).getOrElse(false)
      )
    // Any PValue other than a PMessage cannot describe this type and fails immediately.
    case _ => throw new RuntimeException("Expected PMessage")
  }
  /**
   * Takes the message at index 3 of the annotations file descriptor. This index must stay aligned
   * with the one used by scalaDescriptor below.
   */
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor = AnnotationsProto.javaDescriptor.getMessageTypes().get(3)
  def scalaDescriptor: _root_.scalapb.descriptors.Descriptor = AnnotationsProto.scalaDescriptor.messages(3)
  /**
   * Only fields 1 to 7 hold messages and return a companion. Field 8 is a bool, and any other
   * number throws MatchError.
   */
  def messageCompanionForFieldNumber(__number: _root_.scala.Int): _root_.scalapb.GeneratedMessageCompanion[_] = {
    var __out: _root_.scalapb.GeneratedMessageCompanion[_] = null
    (__number: @_root_.scala.unchecked) match {
      case 1 => __out = talroria.Eventing
      case 2 => __out = talroria.View
      case 3 => __out = talroria.JwtMethodOptions
      case 4 => __out = talroria.KeyGeneratorMethodOptions
      case 5 => __out = talroria.Acl
      case 6 => __out = talroria.IdGeneratorMethodOptions
      case 7 => __out = talroria.TriggerOptions
    }
    __out
  }
  /**
   * Declares no message types nested inside this one.
   */
  lazy val nestedMessagesCompanions: Seq[_root_.scalapb.GeneratedMessageCompanion[_ <: _root_.scalapb.GeneratedMessage]] = Seq.empty
  /**
   * The message has no enum fields, so every field number throws MatchError.
   */
  def enumCompanionForFieldNumber(__fieldNumber: _root_.scala.Int): _root_.scalapb.GeneratedEnumCompanion[_] = throw new MatchError(__fieldNumber)
  /**
   * Every sub-message is absent, the flag is false and unknown fields are empty. This value
   * serialises to 0 bytes, and get methods on other messages return it when the field is unset.
   */
  lazy val defaultInstance = talroria.MethodOptions(
    eventing = _root_.scala.None,
    view = _root_.scala.None,
    jwt = _root_.scala.None,
    entity = _root_.scala.None,
    acl = _root_.scala.None,
    idGenerator = _root_.scala.None,
    trigger = _root_.scala.None,
    readOnly = false
  )
  /**
   * Lens helpers. The plain lenses read through the get methods, seeing a default when absent, and
   * on set always mark the field present. The optional lenses read and write the Option itself, so
   * they can also clear the field.
   */
  implicit class MethodOptionsLens[UpperPB](_l: _root_.scalapb.lenses.Lens[UpperPB, talroria.MethodOptions]) extends _root_.scalapb.lenses.ObjectLens[UpperPB, talroria.MethodOptions](_l) {
    /**
     * Setting the default Eventing through this lens still makes the field present. It is then
     * written as tag plus zero length, 2 bytes, where a cleared field costs none.
     */
    def eventing: _root_.scalapb.lenses.Lens[UpperPB, talroria.Eventing] = field(_.getEventing)((c_, f_) => c_.copy(eventing = _root_.scala.Option(f_)))
    def optionalEventing: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Option[talroria.Eventing]] = field(_.eventing)((c_, f_) => c_.copy(eventing = f_))
    def view: _root_.scalapb.lenses.Lens[UpperPB, talroria.View] = field(_.getView)((c_, f_) => c_.copy(view = _root_.scala.Option(f_)))
    def optionalView: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Option[talroria.View]] = field(_.view)((c_, f_) => c_.copy(view = f_))
    def jwt: _root_.scalapb.lenses.Lens[UpperPB, talroria.JwtMethodOptions] = field(_.getJwt)((c_, f_) => c_.copy(jwt = _root_.scala.Option(f_)))
    def optionalJwt: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Option[talroria.JwtMethodOptions]] = field(_.jwt)((c_, f_) => c_.copy(jwt = f_))
    def entity: _root_.scalapb.lenses.Lens[UpperPB, talroria.KeyGeneratorMethodOptions] = field(_.getEntity)((c_, f_) => c_.copy(entity = _root_.scala.Option(f_)))
    def optionalEntity: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Option[talroria.KeyGeneratorMethodOptions]] = field(_.entity)((c_, f_) => c_.copy(entity = f_))
    def acl: _root_.scalapb.lenses.Lens[UpperPB, talroria.Acl] = field(_.getAcl)((c_, f_) => c_.copy(acl = _root_.scala.Option(f_)))
    def optionalAcl: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Option[talroria.Acl]] = field(_.acl)((c_, f_) => c_.copy(acl = f_))
    def idGenerator: _root_.scalapb.lenses.Lens[UpperPB, talroria.IdGeneratorMethodOptions] = field(_.getIdGenerator)((c_, f_) => c_.copy(idGenerator = _root_.scala.Option(f_)))
    def optionalIdGenerator: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Option[talroria.IdGeneratorMethodOptions]] = field(_.idGenerator)((c_, f_) => c_.copy(idGenerator = f_))
    def trigger: _root_.scalapb.lenses.Lens[UpperPB, talroria.TriggerOptions] = field(_.getTrigger)((c_, f_) => c_.copy(trigger = _root_.scala.Option(f_)))
    def optionalTrigger: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Option[talroria.TriggerOptions]] = field(_.trigger)((c_, f_) => c_.copy(trigger = f_))
    /**
     * A flag set to false through this lens is left off the wire, just as with withReadOnly.
     */
    def readOnly: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Boolean] = field(_.readOnly)((c_, f_) => c_.copy(readOnly = f_))
  }
  /**
   * These numbers match the tags used in writeTo and parseFrom, for example 1 gives (1 << 3) | 2 =
   * 10.
   */
  final val EVENTING_FIELD_NUMBER = 1
  final val VIEW_FIELD_NUMBER = 2
  final val JWT_FIELD_NUMBER = 3
  final val ENTITY_FIELD_NUMBER = 4
  final val ACL_FIELD_NUMBER = 5
  final val ID_GENERATOR_FIELD_NUMBER = 6
  final val TRIGGER_FIELD_NUMBER = 7
  final val READ_ONLY_FIELD_NUMBER = 8
  /**
   * Positional factory taking every known field. It has no unknownFields parameter, so the result
   * always starts with an empty set.
   */
  def of(
    eventing: _root_.scala.Option[talroria.Eventing],
    view: _root_.scala.Option[talroria.View],
    jwt: _root_.scala.Option[talroria.JwtMethodOptions],
    entity: _root_.scala.Option[talroria.KeyGeneratorMethodOptions],
    acl: _root_.scala.Option[talroria.Acl],
    idGenerator: _root_.scala.Option[talroria.IdGeneratorMethodOptions],
    trigger: _root_.scala.Option[talroria.TriggerOptions],
    readOnly: _root_.scala.Boolean
  ): _root_.talroria.MethodOptions = _root_.talroria.MethodOptions(
    eventing,
    view,
    jwt,
    entity,
    acl,
    idGenerator,
    trigger,
    readOnly
  )
  // @@protoc_insertion_point(GeneratedMessageCompanion[talroria.MethodOptions])
}
