/*
 * Declares the typed client for eight TCK components: the Components trait has one accessor per
 * component, and each accessor returns a small Calls trait with a single method. Each such method
 * takes a request message and returns a DeferredCall typed by request and response, describing the
 * call rather than performing it. The companion object groups these Calls traits, and
 * ComponentsImpl supplies the implementations that route each call to the matching gRPC service.
 */
package talroria.tck.model

import talroria.scalasdk.DeferredCall
import talroria.tck.model.action.OtherRequest

/**
 * A Talroria component client.
 */
trait Components {

  /** TCK */
  def actionTckModelImpl: Components.ActionTckModelImplCalls

  /** TCK */
  def actionTwoImpl: Components.ActionTwoImplCalls

  /** TCK */
  def eventSourcedConfiguredEntity: Components.EventSourcedConfiguredEntityCalls

  /** TCK */
  def eventSourcedTckModelEntity: Components.EventSourcedTckModelEntityCalls

  /** TCK */
  def eventSourcedTwoEntity: Components.EventSourcedTwoEntityCalls

  /** TCK */
  def valueEntityConfiguredEntity: Components.ValueEntityConfiguredEntityCalls

  /** TCK */
  def valueEntityTckModelEntity: Components.ValueEntityTckModelEntityCalls

  /** TCK */
  def valueEntityTwoEntity: Components.ValueEntityTwoEntityCalls

}

/**
 * Holds one Calls trait per component accessor; each trait declares exactly one method, named
 * after the gRPC method it targets.
 */
object Components {

  /**
   * The request and response types come from the action package, which ActionTwoImplCalls shares
   * only for its response.
   */
  trait ActionTckModelImplCalls {

    /**
     * Unary call
     *   to: talroria.tck.model.action.ActionTckModel
     *   method: ProcessUnary
     */
    def processUnary(command: talroria.tck.model.action.Request): DeferredCall[talroria.tck.model.action.Request, talroria.tck.model.action.Response]

  }

  /**
   * Takes OtherRequest rather than the action Request used by ActionTckModelImplCalls, yet returns
   * the same action Response.
   */
  trait ActionTwoImplCalls {

    /**
     * Unary call
     *   to: talroria.tck.model.action.ActionTwo
     *   method: Call
     */
    def call(command: OtherRequest): DeferredCall[OtherRequest, talroria.tck.model.action.Response]

  }

  /**
   * Same signature as EventSourcedTwoEntityCalls; only the target service differs, so the two
   * cannot be told apart by type.
   */
  trait EventSourcedConfiguredEntityCalls {

    /**
     * Unary call
     *   to: talroria.tck.model.eventsourcedentity.EventSourcedConfigured
     *   method: Call
     */
    def call(
        command: talroria.tck.model.eventsourcedentity.Request): DeferredCall[talroria.tck.model.eventsourcedentity.Request, talroria.tck.model.eventsourcedentity.Response]

  }

  /**
   * Uses the eventsourcedentity Request and Response, which share simple names with the
   * valueentity types and need full qualification to avoid mixing them up.
   */
  trait EventSourcedTckModelEntityCalls {

    /**
     * Unary call
     *   to: talroria.tck.model.eventsourcedentity.EventSourcedTckModel
     *   method: Process
     */
    def process(command: talroria.tck.model.eventsourcedentity.Request)
        : DeferredCall[talroria.tck.model.eventsourcedentity.Request, talroria.tck.model.eventsourcedentity.Response]

  }

  /**
   * Mirrors EventSourcedConfiguredEntityCalls, targeting EventSourcedTwo instead.
   */
  trait EventSourcedTwoEntityCalls {

    /**
     * Unary call
     *   to: talroria.tck.model.eventsourcedentity.EventSourcedTwo
     *   method: Call
     */
    def call(
        command: talroria.tck.model.eventsourcedentity.Request): DeferredCall[talroria.tck.model.eventsourcedentity.Request, talroria.tck.model.eventsourcedentity.Response]

  }

  /**
   * Value entity calls use the valueentity Request and Response throughout; this one and
   * ValueEntityTwoEntityCalls expose call, while ValueEntityTckModelEntityCalls exposes process.
   */
  trait ValueEntityConfiguredEntityCalls {

    /**
     * Unary call
     *   to: talroria.tck.model.valueentity.ValueEntityConfigured
     *   method: Call
     */
    def call(command: talroria.tck.model.valueentity.Request)
        : DeferredCall[talroria.tck.model.valueentity.Request, talroria.tck.model.valueentity.Response]

  }

  /**
   * Named process to match the gRPC method Process, unlike the call methods of the other value
   * entity traits.
   */
  trait ValueEntityTckModelEntityCalls {

    /**
     * Unary call
     *   to: talroria.tck.model.valueentity.ValueEntityTckModel
     *   method: Process
     */
    def process(
        command: talroria.tck.model.valueentity.Request): DeferredCall[talroria.tck.model.valueentity.Request, talroria.tck.model.valueentity.Response]

  }

  /**
   * Signature is identical to ValueEntityConfiguredEntityCalls; only the target service differs.
   */
  trait ValueEntityTwoEntityCalls {

    /**
     * Unary call
     *   to: talroria.tck.model.valueentity.ValueEntityTwo
     *   method: Call
     */
    def call(command: talroria.tck.model.valueentity.Request)
        : DeferredCall[talroria.tck.model.valueentity.Request, talroria.tck.model.valueentity.Response]

  }

}
