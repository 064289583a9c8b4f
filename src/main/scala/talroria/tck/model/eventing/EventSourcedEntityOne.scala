/*
 * Describes a gRPC service with one unary EmitEvent call. The trait is what servers and clients
 * implement. The companion object holds the service name, the protobuf file descriptor and the
 * call's method descriptor. That descriptor gets its marshallers from the two ScalaPB serializers,
 * which turn bytes into EmitEventRequest and Empty through the message companions.
 */
package talroria.tck.model.eventing

import akka.annotation.ApiMayChange
import akka.grpc.AkkaGrpcGenerated
import akka.grpc.ServiceDescription
import akka.grpc.internal.Marshaller
import akka.grpc.scaladsl.ScalapbProtobufSerializer
import com.google.protobuf.empty.Empty
import io.grpc.MethodDescriptor

@AkkaGrpcGenerated
trait EventSourcedEntityOne {
  /**
   * Answers one request with an Empty message through the returned Future.
   */
  def emitEvent(in: talroria.tck.model.eventing.EmitEventRequest): scala.concurrent.Future[com.google.protobuf.empty.Empty]
}

@AkkaGrpcGenerated
object EventSourcedEntityOne extends ServiceDescription {
  /**
   * Fully qualified service name; the same literal is passed to generateFullMethodName below, so
   * the two must stay equal.
   */
  val name: String = "talroria.tck.model.eventing.EventSourcedEntityOne"

  val descriptor: com.google.protobuf.Descriptors.FileDescriptor =
    talroria.tck.model.eventing.LocalPersistenceEventingProto.javaDescriptor

  /**
   * One serializer per message type, each built from its ScalaPB companion; the marshallers in
   * MethodDescriptors wrap these.
   */
  object Serializers {
    val EmitEventRequestSerializer: ScalapbProtobufSerializer[talroria.tck.model.eventing.EmitEventRequest] = new ScalapbProtobufSerializer(talroria.tck.model.eventing.EmitEventRequest.messageCompanion)
    val google_protobuf_EmptySerializer: ScalapbProtobufSerializer[com.google.protobuf.empty.Empty] = new ScalapbProtobufSerializer(com.google.protobuf.empty.Empty.messageCompanion)
  }

  @ApiMayChange
  @AkkaGrpcGenerated
  object MethodDescriptors {
    // Unary call with request and response marshalled through the ScalaPB serializers above
    val emitEventDescriptor: MethodDescriptor[talroria.tck.model.eventing.EmitEventRequest, Empty] =
      // generateFullMethodName joins service and method with a slash:
      // talroria.tck.model.eventing.EventSourcedEntityOne/EmitEvent.
      MethodDescriptor.newBuilder[talroria.tck.model.eventing.EmitEventRequest, Empty]()
        .setType(MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(MethodDescriptor.generateFullMethodName("talroria.tck.model.eventing.EventSourcedEntityOne", "EmitEvent"))
        .setRequestMarshaller(new Marshaller(Serializers.EmitEventRequestSerializer))
        .setResponseMarshaller(new Marshaller(Serializers.google_protobuf_EmptySerializer))
        .setSampledToLocalTracing(true)
        .build()
  }
}
