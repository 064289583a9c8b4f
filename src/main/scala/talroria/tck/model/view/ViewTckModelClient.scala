/*
 * Client side of the view service: it wraps a GrpcChannel and turns each service call into an Akka
 * gRPC request builder. The two companion apply methods differ in channel ownership: one opens a
 * channel from settings and closes it on close(), while the other borrows the caller's channel.
 * DefaultViewTckModelClient keeps an immutable list of default headers. For each call it creates a
 * fresh request builder from the shared method descriptors, call options and settings, folds the
 * headers onto it and invokes it. addRequestHeader returns a new client with one more header over
 * the same channel.
 */
package talroria.tck.model.view

/**
 * Combines the plain service signatures with the builder-returning power API and the client
 * lifecycle methods close and closed.
 */
@_root_.akka.grpc.AkkaGrpcGenerated trait ViewTckModelClient extends talroria.tck.model.view.ViewTckModel with talroria.tck.model.view.ViewTckModelClientPowerApi with akka.grpc.scaladsl.AkkaGrpcClient {
  /**
   * The trait's default returns the same instance unchanged; the private client overrides it to
   * keep the header.
   */
  def addRequestHeader(key: String, value: String): ViewTckModelClient = this
}

@_root_.akka.grpc.AkkaGrpcGenerated
object ViewTckModelClient {

  def apply(settings: akka.grpc.GrpcClientSettings)(implicit sys: akka.actor.ClassicActorSystemProvider): ViewTckModelClient = {
    // The channel is opened here, so isChannelOwned is true and close() will close it; the client
    // starts with no headers.
    new DefaultViewTckModelClient(akka.grpc.GrpcChannel(settings), isChannelOwned = true, Nil)(sys)
  }

  /**
   * For user constructed channel Channel lifecycle managed by the user, i.e. not closed by the client
   */
  def apply(channel: akka.grpc.GrpcChannel)(implicit sys: akka.actor.ClassicActorSystemProvider): ViewTckModelClient =
    // The caller keeps ownership of the channel, so close() on this client throws instead of
    // closing it.
    new DefaultViewTckModelClient(channel, isChannelOwned = false, Nil)

  private class DefaultViewTckModelClient(channel: akka.grpc.GrpcChannel, isChannelOwned: Boolean, defaultMetadata: List[(String, String)])(implicit sys: akka.actor.ClassicActorSystemProvider) extends ViewTckModelClient {
    implicit private val ex: scala.concurrent.ExecutionContext = sys.classicSystem.dispatcher

    private val settings = channel.settings
    /**
     * Call options are computed once from the channel's settings and shared by every request this
     * client makes.
     */
    private val options = akka.grpc.internal.NettyClientUtils.callOptions(settings)

    private def processUpdateUnaryRequestBuilder(channel: akka.grpc.internal.InternalChannel): akka.grpc.internal.ScalaUnaryRequestBuilder[talroria.tck.model.view.Event, talroria.tck.model.view.ViewState] =
      // Example: after addRequestHeader("a","1").addRequestHeader("b","2"), defaultMetadata is
      // List(a->1, b->2), and the fold adds a, then b, to the builder; with Nil the builder is
      // returned bare.
      defaultMetadata.foldLeft(new akka.grpc.internal.ScalaUnaryRequestBuilder(
        talroria.tck.model.view.ViewTckModel.MethodDescriptors.processUpdateUnaryDescriptor,
        channel,
        options,
        settings))((b, h) => b.addHeader(h._1, h._2))

    private def dummyQueryRequestBuilder(channel: akka.grpc.internal.InternalChannel): akka.grpc.internal.ScalaServerStreamingRequestBuilder[com.google.protobuf.empty.Empty, talroria.tck.model.view.ViewState] =
      defaultMetadata.foldLeft(new akka.grpc.internal.ScalaServerStreamingRequestBuilder(
        talroria.tck.model.view.ViewTckModel.MethodDescriptors.dummyQueryDescriptor,
        channel,
        options,
        settings))((b, h) => b.addHeader(h._1, h._2))

    /**
     * Process update
     */
    override def processUpdateUnary(): akka.grpc.scaladsl.SingleResponseRequestBuilder[talroria.tck.model.view.Event, talroria.tck.model.view.ViewState] =
      // A new builder is made on every call, so each request starts from this client's current
      // defaultMetadata.
      processUpdateUnaryRequestBuilder(channel.internalChannel)
    def processUpdateUnary(in: talroria.tck.model.view.Event): scala.concurrent.Future[talroria.tck.model.view.ViewState] =
      processUpdateUnary().invoke(in)
    override def dummyQuery(): akka.grpc.scaladsl.StreamResponseRequestBuilder[com.google.protobuf.empty.Empty, talroria.tck.model.view.ViewState] =
      dummyQueryRequestBuilder(channel.internalChannel)
    def dummyQuery(in: com.google.protobuf.empty.Empty): akka.stream.scaladsl.Source[talroria.tck.model.view.ViewState, akka.NotUsed] =
      // Follows the same pattern as the unary call, but the streaming builder's invoke yields a
      // Source of ViewState responses.
      dummyQuery().invoke(in)

    /**
     * Allows adding per-call headers.
     */
    override def addRequestHeader(key: String, value: String): ViewTckModelClient =
      // The original client is left unchanged. Both share the channel and ownership flag, so
      // closing an owning copy closes the channel for every copy.
      new DefaultViewTckModelClient(channel, isChannelOwned, defaultMetadata :+ (key -> value))

    override def close(): scala.concurrent.Future[akka.Done] =
      // Only a client created from settings owns its channel.
      if (isChannelOwned)
        channel.close()
      else
        // The exception is thrown synchronously rather than returned as a failed Future, so
        // callers must catch it.
        throw new akka.grpc.GrpcClientCloseException()

    /**
     * Delegates to the channel, so it completes once the channel closes, whichever client or
     * caller closed it.
     */
    override def closed: scala.concurrent.Future[akka.Done] = channel.closed()
  }
}

/**
 * A view service
 */
@_root_.akka.grpc.AkkaGrpcGenerated trait ViewTckModelClientPowerApi {
  /**
   * Process update
   */
  def processUpdateUnary(): akka.grpc.scaladsl.SingleResponseRequestBuilder[talroria.tck.model.view.Event, talroria.tck.model.view.ViewState] = ???
  /**
   * Both default bodies here throw NotImplementedError through ???. DefaultViewTckModelClient
   * overrides them, so only other implementers would reach these defaults.
   */
  def dummyQuery(): akka.grpc.scaladsl.StreamResponseRequestBuilder[com.google.protobuf.empty.Empty, talroria.tck.model.view.ViewState] = ???
}
