package talroria.tck.model.action

import akka.grpc.scaladsl.SingleResponseRequestBuilder
import akka.grpc.scaladsl.StreamResponseRequestBuilder
import akka.stream.scaladsl.Source
import akka.NotUsed

/**
 * The Power API of a gRPC client exposes request builders for each call,
 * which give access to additional information such as the response metadata.
 */
@akka.grpc.AkkaGrpcGenerated
trait ActionTckModelClientPowerApi {

  /**
   * Request builder for the processUnary call.
   */
  def processUnary(): SingleResponseRequestBuilder[Request, Response] = ???

  /**
   * Request builder for the processStreamedIn call.
   */
  def processStreamedIn(): SingleResponseRequestBuilder[Source[Request, NotUsed], Response] = ???

  /**
   * Request builder for the processStreamedOut call.
   */
  def processStreamedOut(): StreamResponseRequestBuilder[Request, Response] = ???

  /**
   * Request builder for the processStreamed call.
   */
  def processStreamed(): StreamResponseRequestBuilder[Source[Request, NotUsed], Response] = ???

}
