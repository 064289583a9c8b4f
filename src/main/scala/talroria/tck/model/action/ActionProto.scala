/*
 * Holds the serialized protobuf description of the action messages and both services, and builds
 * Scala and Java descriptor views of it. Every member is lazy, so nothing is decoded or parsed
 * until a descriptor is first read. Both views parse the same decoded bytes and link them against
 * the two annotation files this one builds on. The descriptor method simply hands back the Java
 * view, which ActionTckModel and the provider use to reach the service definitions.
 */
package talroria.tck.model.action

object ActionProto extends _root_.scalapb.GeneratedFileObject {
  /**
   * Files this one builds on; scalaDescriptor maps each to its own scalaDescriptor, so theirs are
   * built first.
   */
  lazy val dependencies: Seq[_root_.scalapb.GeneratedFileObject] = Seq[_root_.scalapb.GeneratedFileObject](
    com.google.api.annotations.AnnotationsProto,
    talroria.AnnotationsProto
  )
  /**
   * Companions of the message types this file defines, one per message, nine in all.
   */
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
   * The Base64 chunks are joined with mkString and decoded once; the result is a serialized
   * FileDescriptorProto shared by both descriptor builds.
   */
  private lazy val ProtoBytes: Array[Byte] =
      scalapb.Encoding.fromBase64(scala.collection.immutable.Seq(
  """CiZ0YWxyb3JpYS90Y2svbW9kZWwvYWN0aW9uL2FjdGlvbi5wcm90bxIZdGFscm9yaWEudGNrLm1vZGVsLmFjdGlvbhocZ29vZ2xl
  L2FwaS9hbm5vdGF0aW9ucy5wcm90bxoadGFscm9yaWEvYW5ub3RhdGlvbnMucHJvdG8iVwoHUmVxdWVzdBJMCgZncm91cHMYASAD
  KAsyJy50YWxyb3JpYS50Y2subW9kZWwuYWN0aW9uLlByb2Nlc3NHcm91cEIL4j8IEgZncm91cHNSBmdyb3VwcyJYCgxQcm9jZXNz
  R3JvdXASSAoFc3RlcHMYASADKAsyJi50YWxyb3JpYS50Y2subW9kZWwuYWN0aW9uLlByb2Nlc3NTdGVwQgriPwcSBXN0ZXBzUgVz
  dGVwcyK5AgoLUHJvY2Vzc1N0ZXASRAoFcmVwbHkYASABKAsyIC50YWxyb3JpYS50Y2subW9kZWwuYWN0aW9uLlJlcGx5QgriPwcS
  BXJlcGx5SABSBXJlcGx5EkwKB2ZvcndhcmQYAiABKAsyIi50YWxyb3JpYS50Y2subW9kZWwuYWN0aW9uLkZvcndhcmRCDOI/CRIH
  Zm9yd2FyZEgAUgdmb3J3YXJkEkAKBGZhaWwYAyABKAsyHy50YWxyb3JpYS50Y2subW9kZWwuYWN0aW9uLkZhaWxCCeI/BhIEZmFp
  bEgAUgRmYWlsEkwKBmVmZmVjdBgEIAEoCzIlLnRhbHJvcmlhLnRjay5tb2RlbC5hY3Rpb24uU2lkZUVmZmVjdEIL4j8IEgZlZmZl
  Y3RIAFIGZWZmZWN0QgYKBHN0ZXAiLwoFUmVwbHkSJgoHbWVzc2FnZRgBIAEoCUIM4j8JEgdtZXNzYWdlUgdtZXNzYWdlIiIKB0Zv
  cndhcmQSFwoCaWQYASABKAlCB+I/BBICaWRSAmlkIi4KBEZhaWwSJgoHbWVzc2FnZRgBIAEoCUIM4j8JEgdtZXNzYWdlUgdtZXNz
  YWdlIlkKClNpZGVFZmZlY3QSFwoCaWQYASABKAlCB+I/BBICaWRSAmlkEjIKC3N5bmNocm9ub3VzGAIgASgIQhDiPw0SC3N5bmNo
  cm9ub3VzUgtzeW5jaHJvbm91cyIyCghSZXNwb25zZRImCgdtZXNzYWdlGAEgASgJQgziPwkSB21lc3NhZ2VSB21lc3NhZ2UiJwoM
  T3RoZXJSZXF1ZXN0EhcKAmlkGAEgASgJQgfiPwQSAmlkUgJpZDK1AwoOQWN0aW9uVGNrTW9kZWwSewoMUHJvY2Vzc1VuYXJ5EiIu
  dGFscm9yaWEudGNrLm1vZGVsLmFjdGlvbi5SZXF1ZXN0GiMudGFscm9yaWEudGNrLm1vZGVsLmFjdGlvbi5SZXNwb25zZSIigtPk
  kwIcIhcvdGNrL21vZGVsL2FjdGlvbi91bmFyeToBKhJeChFQcm9jZXNzU3RyZWFtZWRJbhIiLnRhbHJvcmlhLnRjay5tb2RlbC5h
  Y3Rpb24uUmVxdWVzdBojLnRhbHJvcmlhLnRjay5tb2RlbC5hY3Rpb24uUmVzcG9uc2UoARJfChJQcm9jZXNzU3RyZWFtZWRPdXQS
  Ii50YWxyb3JpYS50Y2subW9kZWwuYWN0aW9uLlJlcXVlc3QaIy50YWxyb3JpYS50Y2subW9kZWwuYWN0aW9uLlJlc3BvbnNlMAES
  XgoPUHJvY2Vzc1N0cmVhbWVkEiIudGFscm9yaWEudGNrLm1vZGVsLmFjdGlvbi5SZXF1ZXN0GiMudGFscm9yaWEudGNrLm1vZGVs
  LmFjdGlvbi5SZXNwb25zZSgBMAEaBcpDAiIAMmgKCUFjdGlvblR3bxJUCgRDYWxsEicudGFscm9yaWEudGNrLm1vZGVsLmFjdGlv
  bi5PdGhlclJlcXVlc3QaIy50YWxyb3JpYS50Y2subW9kZWwuYWN0aW9uLlJlc3BvbnNlGgXKQwIiAEIbChl0YWxyb3JpYS50Y2su
  bW9kZWwuYWN0aW9uYgZwcm90bzM="""
      ).mkString)
  /**
   * Parses the bytes with the Scala protobuf model and resolves type references against the
   * dependencies' Scala descriptors; a parse or link failure is thrown on first access.
   */
  lazy val scalaDescriptor: _root_.scalapb.descriptors.FileDescriptor = {
    val scalaProto = com.google.protobuf.descriptor.FileDescriptorProto.parseFrom(ProtoBytes)
    _root_.scalapb.descriptors.FileDescriptor.buildFrom(scalaProto, dependencies.map(_.scalaDescriptor))
  }
  /**
   * Same bytes parsed with the Java protobuf API; the dependencies are passed directly as the two
   * annotation files' Java descriptors rather than through the dependencies list.
   */
  lazy val javaDescriptor: com.google.protobuf.Descriptors.FileDescriptor = {
    val javaProto = com.google.protobuf.DescriptorProtos.FileDescriptorProto.parseFrom(ProtoBytes)
    com.google.protobuf.Descriptors.FileDescriptor.buildFrom(javaProto, Array(
      com.google.api.annotations.AnnotationsProto.javaDescriptor,
      talroria.AnnotationsProto.javaDescriptor
    ))
  }
  /**
   * Reading this forces javaDescriptor on first call.
   */
  def descriptor: com.google.protobuf.Descriptors.FileDescriptor = javaDescriptor
}
