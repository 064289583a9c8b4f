package talroria.scalasdk.impl

import talroria.scalasdk.Context
import talroria.scalasdk.Metadata

/** The context that the runtime gives: it lets a component call other components. */
trait InternalContext extends Context {

  /** The metadata that calls to other components carry. */
  def componentCallMetadata: Metadata

  /** The gRPC client of the given service (its service trait), connected to the runtime. */
  def getComponentGrpcClient[T](serviceClass: Class[T]): T
}
