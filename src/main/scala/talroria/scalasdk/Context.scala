package talroria.scalasdk

/** What the runtime gives a component about the call or the entity that it serves. */
trait Context
