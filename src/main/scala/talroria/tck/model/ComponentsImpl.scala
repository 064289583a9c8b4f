/*
 * Turns each typed command into a DeferredCall through ScalaDeferredCallAdapter, handing it the
 * command, the context's component call metadata, the fully qualified service name, the method
 * name and a function from metadata to the actual invocation. That function fetches the service's
 * gRPC client from the InternalContext and, when it is the generated Client type, sends the
 * request through a builder carrying the text metadata as headers; otherwise it calls the service
 * method directly. The eight nested classes repeat this pattern, differing only in service class,
 * client type and method, and share the outer context and helpers.
 */
package talroria.tck.model

import akka.grpc.scaladsl.SingleResponseRequestBuilder
import talroria.scalasdk.Context
import talroria.scalasdk.DeferredCall
import talroria.scalasdk.Metadata
import talroria.scalasdk.impl.InternalContext
import talroria.scalasdk.impl.ScalaDeferredCallAdapter
import talroria.tck.model.action.ActionTckModel
import talroria.tck.model.action.ActionTckModelClient
import talroria.tck.model.action.ActionTwo
import talroria.tck.model.action.ActionTwoClient
import talroria.tck.model.action.OtherRequest
import talroria.tck.model.eventsourcedentity.EventSourcedConfigured
import talroria.tck.model.eventsourcedentity.EventSourcedConfiguredClient
import talroria.tck.model.eventsourcedentity.EventSourcedTckModel
import talroria.tck.model.eventsourcedentity.EventSourcedTckModelClient
import talroria.tck.model.eventsourcedentity.EventSourcedTwo
import talroria.tck.model.eventsourcedentity.EventSourcedTwoClient
import talroria.tck.model.valueentity.ValueEntityConfigured
import talroria.tck.model.valueentity.ValueEntityConfiguredClient
import talroria.tck.model.valueentity.ValueEntityTckModel
import talroria.tck.model.valueentity.ValueEntityTckModelClient
import talroria.tck.model.valueentity.ValueEntityTwo
import talroria.tck.model.valueentity.ValueEntityTwoClient

/**
 * The nested call classes keep no state of their own; they reach clients and metadata only through
 * this context.
 */
final class ComponentsImpl(context: InternalContext) extends Components {
  /**
   * Entry point for a plain Context; the cast throws ClassCastException if the context is not an
   * InternalContext.
   */
  def this(context: Context) = this(context.asInstanceOf[InternalContext])

  /**
   * Only called inside the invocation lambdas, so no client is looked up while a DeferredCall is
   * merely being built.
   */
  private def getGrpcClient[T](serviceClass: Class[T]): T =
    context.getComponentGrpcClient(serviceClass)

  /**
   * Copies metadata onto a single-response request builder as gRPC headers.
   */
  private def addHeaders[Req, Res](
      requestBuilder: SingleResponseRequestBuilder[Req, Res],
      metadata: Metadata): SingleResponseRequestBuilder[Req, Res] =
    // Only text entries pass the filter, so binary entries are never sent; empty metadata returns
    // the builder unchanged. For example, two text entries plus one binary entry produce exactly
    // two addHeader calls, in the metadata's iteration order.
    metadata
      .filter(_.isText)
      .foldLeft(requestBuilder) { case (builder, entry) =>
        // Each step feeds the builder returned by the previous addHeader into the next, so no
        // header is lost; a repeated key is simply added again, not merged here.
        builder.addHeader(entry.key, entry.value)
      }

  /**
   * Each accessor returns a fresh call object; since these objects hold nothing but the outer
   * reference, a new one behaves the same as a reused one.
   */
  @Override
  override def actionTckModelImpl: Components.ActionTckModelImplCalls =
    new ActionTckModelImplCallsImpl

  @Override
  override def actionTwoImpl: Components.ActionTwoImplCalls =
    new ActionTwoImplCallsImpl

  @Override
  override def eventSourcedConfiguredEntity: Components.EventSourcedConfiguredEntityCalls =
    new EventSourcedConfiguredEntityCallsImpl

  @Override
  override def eventSourcedTckModelEntity: Components.EventSourcedTckModelEntityCalls =
    new EventSourcedTckModelEntityCallsImpl

  @Override
  override def eventSourcedTwoEntity: Components.EventSourcedTwoEntityCalls =
    new EventSourcedTwoEntityCallsImpl

  @Override
  override def valueEntityConfiguredEntity: Components.ValueEntityConfiguredEntityCalls =
    new ValueEntityConfiguredEntityCallsImpl

  @Override
  override def valueEntityTckModelEntity: Components.ValueEntityTckModelEntityCalls =
    new ValueEntityTckModelEntityCallsImpl

  @Override
  override def valueEntityTwoEntity: Components.ValueEntityTwoEntityCalls =
    new ValueEntityTwoEntityCallsImpl

  /**
   * Routes ProcessUnary on ActionTckModel; the seven classes below follow the same shape for their
   * own service.
   */
  private final class ActionTckModelImplCallsImpl extends Components.ActionTckModelImplCalls {

    /**
     * Unary call
     *   to: talroria.tck.model.action.ActionTckModel
     *   method: ProcessUnary
     */
    override def processUnary(
        command: talroria.tck.model.action.Request): DeferredCall[talroria.tck.model.action.Request, talroria.tck.model.action.Response] = {
      // The lambda takes metadata as a parameter rather than reading the context, so headers come
      // from whatever metadata the adapter supplies when it invokes it.
      ScalaDeferredCallAdapter(
        command,
        context.componentCallMetadata,
        "talroria.tck.model.action.ActionTckModel",
        "ProcessUnary",
        metadata =>
          getGrpcClient(classOf[ActionTckModel]) match {
            // The generated client exposes processUnary() as a request builder, the only route
            // here that can carry headers.
            case clientWithHeaders: ActionTckModelClient =>
              addHeaders(clientWithHeaders.processUnary(), metadata).invoke(command)
            // Any other implementation is invoked directly with the command, and the metadata
            // given to the lambda is dropped.
            case clientWithoutHeaders => clientWithoutHeaders.processUnary(command)
          })
    }
  }

  /**
   * The only call class whose command is OtherRequest rather than a Request type.
   */
  private final class ActionTwoImplCallsImpl extends Components.ActionTwoImplCalls {

    /**
     * Unary call
     *   to: talroria.tck.model.action.ActionTwo
     *   method: Call
     */
    override def call(command: OtherRequest): DeferredCall[OtherRequest, talroria.tck.model.action.Response] = {
      // Service name and method name must stay in step with classOf[ActionTwo] and call below,
      // since the adapter receives them separately.
      ScalaDeferredCallAdapter(
        command,
        context.componentCallMetadata,
        "talroria.tck.model.action.ActionTwo",
        "Call",
        metadata =>
          getGrpcClient(classOf[ActionTwo]) match {
            // Header path: call() yields a builder, headers are added, then invoke sends the
            // command.
            case clientWithHeaders: ActionTwoClient =>
              addHeaders(clientWithHeaders.call(), metadata).invoke(command)
            // Fallback without headers for clients not of type ActionTwoClient.
            case clientWithoutHeaders => clientWithoutHeaders.call(command)
          })
    }
  }

  /**
   * Event-sourced counterpart of the pattern, targeting EventSourcedConfigured with
   * eventsourcedentity types.
   */
  private final class EventSourcedConfiguredEntityCallsImpl extends Components.EventSourcedConfiguredEntityCalls {

    /**
     * Unary call
     *   to: talroria.tck.model.eventsourcedentity.EventSourcedConfigured
     *   method: Call
     */
    override def call(command: talroria.tck.model.eventsourcedentity.Request)
        : DeferredCall[talroria.tck.model.eventsourcedentity.Request, talroria.tck.model.eventsourcedentity.Response] = {
      // Built the same way as the action calls; only the service string, method and types change.
      ScalaDeferredCallAdapter(
        command,
        context.componentCallMetadata,
        "talroria.tck.model.eventsourcedentity.EventSourcedConfigured",
        "Call",
        metadata =>
          getGrpcClient(classOf[EventSourcedConfigured]) match {
            // Headers are attached only when the looked-up client is EventSourcedConfiguredClient.
            case clientWithHeaders: EventSourcedConfiguredClient =>
              addHeaders(clientWithHeaders.call(), metadata).invoke(command)
            // Otherwise the command goes straight to call and metadata is not forwarded.
            case clientWithoutHeaders => clientWithoutHeaders.call(command)
          })
    }
  }

  /**
   * The method here is process, matching the gRPC method name Process.
   */
  private final class EventSourcedTckModelEntityCallsImpl extends Components.EventSourcedTckModelEntityCalls {

    /**
     * Unary call
     *   to: talroria.tck.model.eventsourcedentity.EventSourcedTckModel
     *   method: Process
     */
    override def process(command: talroria.tck.model.eventsourcedentity.Request)
        : DeferredCall[talroria.tck.model.eventsourcedentity.Request, talroria.tck.model.eventsourcedentity.Response] = {
      // Passes "Process" as the method name to the adapter, matching the process call in the
      // lambda.
      ScalaDeferredCallAdapter(
        command,
        context.componentCallMetadata,
        "talroria.tck.model.eventsourcedentity.EventSourcedTckModel",
        "Process",
        metadata =>
          getGrpcClient(classOf[EventSourcedTckModel]) match {
            // Builder path for the generated client, carrying text metadata as headers.
            case clientWithHeaders: EventSourcedTckModelClient =>
              addHeaders(clientWithHeaders.process(), metadata).invoke(command)
            // Direct call without headers for any other EventSourcedTckModel.
            case clientWithoutHeaders => clientWithoutHeaders.process(command)
          })
    }
  }

  /**
   * Identical to EventSourcedConfiguredEntityCallsImpl except for the target service.
   */
  private final class EventSourcedTwoEntityCallsImpl extends Components.EventSourcedTwoEntityCalls {

    /**
     * Unary call
     *   to: talroria.tck.model.eventsourcedentity.EventSourcedTwo
     *   method: Call
     */
    override def call(command: talroria.tck.model.eventsourcedentity.Request)
        : DeferredCall[talroria.tck.model.eventsourcedentity.Request, talroria.tck.model.eventsourcedentity.Response] = {
      // Targets EventSourcedTwo; request and response types match the configured event-sourced
      // call.
      ScalaDeferredCallAdapter(
        command,
        context.componentCallMetadata,
        "talroria.tck.model.eventsourcedentity.EventSourcedTwo",
        "Call",
        metadata =>
          getGrpcClient(classOf[EventSourcedTwo]) match {
            // Header-carrying path through the EventSourcedTwoClient builder.
            case clientWithHeaders: EventSourcedTwoClient =>
              addHeaders(clientWithHeaders.call(), metadata).invoke(command)
            // Without the generated client type, metadata is lost for this call.
            case clientWithoutHeaders => clientWithoutHeaders.call(command)
          })
    }
  }

  /**
   * First of three value entity classes, all using valueentity Request and Response.
   */
  private final class ValueEntityConfiguredEntityCallsImpl extends Components.ValueEntityConfiguredEntityCalls {

    /**
     * Unary call
     *   to: talroria.tck.model.valueentity.ValueEntityConfigured
     *   method: Call
     */
    override def call(
        command: talroria.tck.model.valueentity.Request): DeferredCall[talroria.tck.model.valueentity.Request, talroria.tck.model.valueentity.Response] = {
      // Same adapter arguments as elsewhere, with the ValueEntityConfigured service name.
      ScalaDeferredCallAdapter(
        command,
        context.componentCallMetadata,
        "talroria.tck.model.valueentity.ValueEntityConfigured",
        "Call",
        metadata =>
          getGrpcClient(classOf[ValueEntityConfigured]) match {
            // Builder path applies headers before invoke.
            case clientWithHeaders: ValueEntityConfiguredClient =>
              addHeaders(clientWithHeaders.call(), metadata).invoke(command)
            // Plain call path; no headers.
            case clientWithoutHeaders => clientWithoutHeaders.call(command)
          })
    }
  }

  /**
   * Uses process, unlike the other two value entity classes.
   */
  private final class ValueEntityTckModelEntityCallsImpl extends Components.ValueEntityTckModelEntityCalls {

    /**
     * Unary call
     *   to: talroria.tck.model.valueentity.ValueEntityTckModel
     *   method: Process
     */
    override def process(
        command: talroria.tck.model.valueentity.Request): DeferredCall[talroria.tck.model.valueentity.Request, talroria.tck.model.valueentity.Response] = {
      // Method name "Process" mirrors the process call inside the lambda.
      ScalaDeferredCallAdapter(
        command,
        context.componentCallMetadata,
        "talroria.tck.model.valueentity.ValueEntityTckModel",
        "Process",
        metadata =>
          getGrpcClient(classOf[ValueEntityTckModel]) match {
            // Headers are added only through the generated ValueEntityTckModelClient.
            case clientWithHeaders: ValueEntityTckModelClient =>
              addHeaders(clientWithHeaders.process(), metadata).invoke(command)
            // Other clients receive the command alone.
            case clientWithoutHeaders => clientWithoutHeaders.process(command)
          })
    }
  }

  /**
   * Mirrors ValueEntityConfiguredEntityCallsImpl for the ValueEntityTwo service.
   */
  private final class ValueEntityTwoEntityCallsImpl extends Components.ValueEntityTwoEntityCalls {

    /**
     * Unary call
     *   to: talroria.tck.model.valueentity.ValueEntityTwo
     *   method: Call
     */
    override def call(
        command: talroria.tck.model.valueentity.Request): DeferredCall[talroria.tck.model.valueentity.Request, talroria.tck.model.valueentity.Response] = {
      // Last instance of the pattern; the service string is its only difference from the
      // configured value entity call.
      ScalaDeferredCallAdapter(
        command,
        context.componentCallMetadata,
        "talroria.tck.model.valueentity.ValueEntityTwo",
        "Call",
        metadata =>
          getGrpcClient(classOf[ValueEntityTwo]) match {
            // Builder path carrying text metadata as headers.
            case clientWithHeaders: ValueEntityTwoClient =>
              addHeaders(clientWithHeaders.call(), metadata).invoke(command)
            // Fallback without headers for any ValueEntityTwo that is not the generated client.
            case clientWithoutHeaders => clientWithoutHeaders.call(command)
          })
    }
  }
}
