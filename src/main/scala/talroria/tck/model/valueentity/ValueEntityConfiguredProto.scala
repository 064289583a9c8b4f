package talroria.tck.model.valueentity

object ValueEntityConfiguredProto extends _root_.scalapb.GeneratedFileObject {
  lazy val dependencies: Seq[_root_.scalapb.GeneratedFileObject] = Seq(
    talroria.AnnotationsProto,
    com.google.api.AnnotationsProto,
    talroria.tck.model.valueentity.ValueEntityApiProto
  )
  /**
   * This file declares a service but no messages, so there are no companions to list.
   */
  lazy val messagesCompanions: Seq[_root_.scalapb.GeneratedMessageCompanion[_ <: _root_.scalapb.GeneratedMessage]] =
    Seq.empty
  /**
   * Serialized file descriptor, decoded only on first access and then parsed twice, once for the
   * Scala descriptor and once for the Java descriptor.
   */
  private lazy val ProtoBytes: Array[Byte] =
    _root_.scalapb.Encoding.fromBase64(
      scala.collection.immutable
        .Seq(
          """CjlrYWxpeC90Y2svbW9kZWwvdmFsdWVlbnRpdHkvdmFsdWVfZW50aXR5X2NvbmZpZ3VyZWQucHJvdG8SG2thbGl4LnRjay5tb
  2RlbC52YWx1ZWVudGl0eRoXa2FsaXgvYW5ub3RhdGlvbnMucHJvdG8aHGdvb2dsZS9hcGkvYW5ub3RhdGlvbnMucHJvdG8aMmthb
  Gl4L3Rjay9tb2RlbC92YWx1ZWVudGl0eS92YWx1ZV9lbnRpdHlfYXBpLnByb3RvMrQBChVWYWx1ZUVudGl0eUNvbmZpZ3VyZWQSU
  woEQ2FsbBIkLmthbGl4LnRjay5tb2RlbC52YWx1ZWVudGl0eS5SZXF1ZXN0GiUua2FsaXgudGNrLm1vZGVsLnZhbHVlZW50aXR5L
  lJlc3BvbnNlGkbKQ0MSQQobVmFsdWVFbnRpdHlDb25maWd1cmVkRW50aXR5GglQZXJzaXN0ZWQiF3ZhbHVlLWVudGl0eS1jb25ma
  Wd1cmVkQh8KG2thbGl4LnRjay5tb2RlbC52YWx1ZWVudGl0eVABYgZwcm90bzM=""")
          .mkString
    )
  lazy val scalaDescriptor: _root_.scalapb.descriptors.FileDescriptor = {
    val scalaProto = com.google.protobuf.descriptor.FileDescriptorProto.parseFrom(ProtoBytes)
    // Each dependency's descriptor is built first, so imported request and response types can be
    // resolved.
    _root_.scalapb.descriptors.FileDescriptor.buildFrom(scalaProto, dependencies.map(_.scalaDescriptor))
  }
  lazy val javaDescriptor: com.google.protobuf.Descriptors.FileDescriptor = {
    val javaProto = com.google.protobuf.DescriptorProtos.FileDescriptorProto.parseFrom(ProtoBytes)
    // This array must name the same files as dependencies, or resolving imported types fails.
    com.google.protobuf.Descriptors.FileDescriptor.buildFrom(
      javaProto,
      Array(
        talroria.AnnotationsProto.javaDescriptor,
        com.google.api.AnnotationsProto.javaDescriptor,
        talroria.tck.model.valueentity.ValueEntityApiProto.javaDescriptor
      ))
  }
  /**
   * Alias for the Java descriptor.
   */
  def descriptor: com.google.protobuf.Descriptors.FileDescriptor = javaDescriptor
}
