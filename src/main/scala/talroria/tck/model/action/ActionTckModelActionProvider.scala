/*
 * Supplies ActionTckModel actions to the runtime. The companion builds providers with either given
 * or default options. Each provider finds the service by name in the action file descriptor and,
 * for every creation context, wraps a newly built ActionTckModelImpl in a router.
 */
package talroria.tck.model.action;

/**
 * An action provider for the ActionTckModel.
 */
object ActionTckModelActionProvider {
  def apply(actionFactory: talroria.scalasdk.action.ActionCreationContext => ActionTckModelImpl, options: talroria.scalasdk.action.ActionOptions): ActionTckModelActionProvider =
    new ActionTckModelActionProvider(actionFactory, options)

  /**
   * Same as above, but with ActionOptions.defaults.
   */
  def apply(actionFactory: talroria.scalasdk.action.ActionCreationContext => ActionTckModelImpl): ActionTckModelActionProvider =
    new ActionTckModelActionProvider(actionFactory, talroria.scalasdk.action.ActionOptions.defaults)
}

class ActionTckModelActionProvider(
  actionFactory: talroria.scalasdk.action.ActionCreationContext => ActionTckModelImpl, override val options: talroria.scalasdk.action.ActionOptions)
    extends talroria.scalasdk.action.ActionProvider[ActionTckModelImpl] {

  override final def serviceDescriptor: com.google.protobuf.Descriptors.ServiceDescriptor =
    // Java's findServiceByName returns null when the name is not in the file.
    talroria.tck.model.action.ActionProto.javaDescriptor.findServiceByName("ActionTckModel")

  override final def newRouter(context: talroria.scalasdk.action.ActionCreationContext): ActionTckModelActionRouter =
    // The factory runs on every newRouter call, so each router gets its own action instance.
    new ActionTckModelActionRouter(actionFactory(context))

  final override def additionalDescriptors: Seq[com.google.protobuf.Descriptors.FileDescriptor] =
    talroria.tck.model.action.ActionProto.javaDescriptor ::
    Nil

  /**
   * Returns a new provider with the same factory; this one keeps its old options.
   */
  def withOptions(options: talroria.scalasdk.action.ActionOptions): ActionTckModelActionProvider =
    new ActionTckModelActionProvider(actionFactory, options)
}
