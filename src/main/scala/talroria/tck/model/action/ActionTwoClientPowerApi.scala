package talroria.tck.model.action

/**
 * The default call() throws NotImplementedError unless an implementation overrides it.
 */
@akka.grpc.AkkaGrpcGenerated()
trait ActionTwoClientPowerApi {

  /**
   * Lower level "lifted" version of the method giving access to request metadata etc.
   * The call expects a request of type OtherRequest
   * and responds with a response of type Response.
   */
  def call(): akka.grpc.scaladsl.SingleResponseRequestBuilder[OtherRequest, Response] = ???

}
