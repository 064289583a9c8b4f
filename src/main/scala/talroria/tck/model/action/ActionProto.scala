package talroria.tck.model.action

object ActionProto extends _root_.scalapb.GeneratedFileObject {
  /**
   * Must list every file this one imports, so cross-file type references can be resolved when
   * scalaDescriptor is built.
   */
  lazy val dependencies: Seq[_root_.scalapb.GeneratedFileObject] = Seq[_root_.scalapb.GeneratedFileObject](
    com.google.api.annotations.AnnotationsProto,
    talroria.AnnotationsProto
  )
  lazy val messagesCompanions: Seq[_root_.scalapb.GeneratedMessageCompanion[_ <: _root_.scalapb.GeneratedMessage]] = Seq[_root_.scalapb.GeneratedMessageCompanion[_ <: _root_.scalapb.GeneratedMessage]](
    talroria.tck.model.action.Request,
    talroria.tck.model.action.ProcessGroup,
    talroria.tck.model.action.ProcessStep,
    talroria.tck.model.action.Reply,
    talroria.tck.model.action.Forward,
    talroria.tck.model.action.Fail,
    talroria.tck.model.action.SideEffect,
    talroria.tck.model.action.Response,
    talroria.tck.model.action.OtherRequest
  )
  /**
   * The serialized file descriptor, stored as base64 text chunks that are joined before decoding.
   * Both descriptors below parse these same bytes.
   */
  private lazy val ProtoBytes: Array[Byte] =
      scalapb.Encoding.fromBase64(scala.collection.immutable.Seq(
  """CiNrYWxpeC90Y2svbW9kZWwvYWN0aW9uL2FjdGlvbi5wcm90bxIWa2FsaXgudGNrLm1vZGVsLmFjdGlvbhocZ29vZ2xlL2Fwa
  S9hbm5vdGF0aW9ucy5wcm90bxoXa2FsaXgvYW5ub3RhdGlvbnMucHJvdG8iVAoHUmVxdWVzdBJJCgZncm91cHMYASADKAsyJC5rY
  WxpeC50Y2subW9kZWwuYWN0aW9uLlByb2Nlc3NHcm91cEIL4j8IEgZncm91cHNSBmdyb3VwcyJVCgxQcm9jZXNzR3JvdXASRQoFc
  3RlcHMYASADKAsyIy5rYWxpeC50Y2subW9kZWwuYWN0aW9uLlByb2Nlc3NTdGVwQgriPwcSBXN0ZXBzUgVzdGVwcyKtAgoLUHJvY
  2Vzc1N0ZXASQQoFcmVwbHkYASABKAsyHS5rYWxpeC50Y2subW9kZWwuYWN0aW9uLlJlcGx5QgriPwcSBXJlcGx5SABSBXJlcGx5E
  kkKB2ZvcndhcmQYAiABKAsyHy5rYWxpeC50Y2subW9kZWwuYWN0aW9uLkZvcndhcmRCDOI/CRIHZm9yd2FyZEgAUgdmb3J3YXJkE
  j0KBGZhaWwYAyABKAsyHC5rYWxpeC50Y2subW9kZWwuYWN0aW9uLkZhaWxCCeI/BhIEZmFpbEgAUgRmYWlsEkkKBmVmZmVjdBgEI
  AEoCzIiLmthbGl4LnRjay5tb2RlbC5hY3Rpb24uU2lkZUVmZmVjdEIL4j8IEgZlZmZlY3RIAFIGZWZmZWN0QgYKBHN0ZXAiLwoFU
  mVwbHkSJgoHbWVzc2FnZRgBIAEoCUIM4j8JEgdtZXNzYWdlUgdtZXNzYWdlIiIKB0ZvcndhcmQSFwoCaWQYASABKAlCB+I/BBICa
  WRSAmlkIi4KBEZhaWwSJgoHbWVzc2FnZRgBIAEoCUIM4j8JEgdtZXNzYWdlUgdtZXNzYWdlIlkKClNpZGVFZmZlY3QSFwoCaWQYA
  SABKAlCB+I/BBICaWRSAmlkEjIKC3N5bmNocm9ub3VzGAIgASgIQhDiPw0SC3N5bmNocm9ub3VzUgtzeW5jaHJvbm91cyIyCghSZ
  XNwb25zZRImCgdtZXNzYWdlGAEgASgJQgziPwkSB21lc3NhZ2VSB21lc3NhZ2UiJwoMT3RoZXJSZXF1ZXN0EhcKAmlkGAEgASgJQ
  gfiPwQSAmlkUgJpZDKdAwoOQWN0aW9uVGNrTW9kZWwSdQoMUHJvY2Vzc1VuYXJ5Eh8ua2FsaXgudGNrLm1vZGVsLmFjdGlvbi5SZ
  XF1ZXN0GiAua2FsaXgudGNrLm1vZGVsLmFjdGlvbi5SZXNwb25zZSIigtPkkwIcIhcvdGNrL21vZGVsL2FjdGlvbi91bmFyeToBK
  hJYChFQcm9jZXNzU3RyZWFtZWRJbhIfLmthbGl4LnRjay5tb2RlbC5hY3Rpb24uUmVxdWVzdBogLmthbGl4LnRjay5tb2RlbC5hY
  3Rpb24uUmVzcG9uc2UoARJZChJQcm9jZXNzU3RyZWFtZWRPdXQSHy5rYWxpeC50Y2subW9kZWwuYWN0aW9uLlJlcXVlc3QaIC5rY
  WxpeC50Y2subW9kZWwuYWN0aW9uLlJlc3BvbnNlMAESWAoPUHJvY2Vzc1N0cmVhbWVkEh8ua2FsaXgudGNrLm1vZGVsLmFjdGlvb
  i5SZXF1ZXN0GiAua2FsaXgudGNrLm1vZGVsLmFjdGlvbi5SZXNwb25zZSgBMAEaBcpDAiIAMmIKCUFjdGlvblR3bxJOCgRDYWxsE
  iQua2FsaXgudGNrLm1vZGVsLmFjdGlvbi5PdGhlclJlcXVlc3QaIC5rYWxpeC50Y2subW9kZWwuYWN0aW9uLlJlc3BvbnNlGgXKQ
  wIiAEIYChZrYWxpeC50Y2subW9kZWwuYWN0aW9uYgZwcm90bzM="""
      ).mkString)
  /**
   * Built lazily on first use, after each dependency's own descriptor. Parsing throws if
   * ProtoBytes is not a valid FileDescriptorProto.
   */
  lazy val scalaDescriptor: _root_.scalapb.descriptors.FileDescriptor = {
    val scalaProto = com.google.protobuf.descriptor.FileDescriptorProto.parseFrom(ProtoBytes)
    _root_.scalapb.descriptors.FileDescriptor.buildFrom(scalaProto, dependencies.map(_.scalaDescriptor))
  }
  lazy val javaDescriptor: com.google.protobuf.Descriptors.FileDescriptor = {
    val javaProto = com.google.protobuf.DescriptorProtos.FileDescriptorProto.parseFrom(ProtoBytes)
    // The imports are listed again here rather than taken from dependencies, so both lists must
    // change together when the proto's imports change.
    com.google.protobuf.Descriptors.FileDescriptor.buildFrom(javaProto, Array(
      com.google.api.annotations.AnnotationsProto.javaDescriptor,
      talroria.AnnotationsProto.javaDescriptor
    ))
  }
  /**
   * Plain alias for javaDescriptor. The first call forces its lazy build.
   */
  def descriptor: com.google.protobuf.Descriptors.FileDescriptor = javaDescriptor
}
