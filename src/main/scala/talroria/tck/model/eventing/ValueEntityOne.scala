/*
 * Describes a gRPC service with a single method that turns an UpdateValueRequest into an Empty
 * reply. The trait is what an implementation provides, while the companion gives the service name,
 * its proto descriptor and a method descriptor whose marshallers come from the Serializers object.
 */
package talroria.tck.model.eventing

import akka.grpc.AkkaGrpcGenerated
import akka.grpc.internal.Marshaller
import akka.grpc.scaladsl.ScalapbProtobufSerializer
import com.google.protobuf.empty.Empty
import akka.annotation.ApiMayChange

@AkkaGrpcGenerated
trait ValueEntityOne {
  /**
   * Completes with Empty, so a caller learns only whether the update succeeded or failed.
   */
  def updateValue(in: UpdateValueRequest): scala.concurrent.Future[Empty]

}

@AkkaGrpcGenerated
object ValueEntityOne extends akka.grpc.ServiceDescription {
  val name = "talroria.tck.model.eventing.ValueEntityOne"
  val descriptor = talroria.tck.model.eventing.LocalPersistenceEventingProto.javaDescriptor

  object Serializers {
    val UpdateValueRequestSerializer = new ScalapbProtobufSerializer(UpdateValueRequest.messageCompanion)
    val google_protobuf_EmptySerializer = new ScalapbProtobufSerializer(Empty.messageCompanion)
  }

  @ApiMayChange
  @AkkaGrpcGenerated
  object MethodDescriptors {
    import Serializers._

    /**
     * This is a unary call: one UpdateValueRequest in and one Empty out, both encoded through the
     * ScalaPB serializers.
     */
    val updateValueDescriptor: _root_.io.grpc.MethodDescriptor[UpdateValueRequest, Empty] =
      // The full method name is the service name, a slash, then "UpdateValue"; gRPC routes calls
      // by this string, so it must stay equal to the name value above.
      _root_.io.grpc.MethodDescriptor.newBuilder()
        .setType(_root_.io.grpc.MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(_root_.io.grpc.MethodDescriptor.generateFullMethodName("talroria.tck.model.eventing.ValueEntityOne", "UpdateValue"))
        .setRequestMarshaller(new Marshaller(UpdateValueRequestSerializer))
        .setResponseMarshaller(new Marshaller(google_protobuf_EmptySerializer))
        .setSampledToLocalTracing(true)
        .build()

  }
}
