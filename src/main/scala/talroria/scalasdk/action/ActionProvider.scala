package talroria.scalasdk.action

import com.google.protobuf.Descriptors

/** Hands an action to the runtime: its service, and a router to a new instance of it. */
trait ActionProvider[A <: Action] {
  def options: ActionOptions
  def serviceDescriptor: Descriptors.ServiceDescriptor
  def newRouter(context: ActionCreationContext): ActionRouter[A]
  def additionalDescriptors: Seq[Descriptors.FileDescriptor]
}
