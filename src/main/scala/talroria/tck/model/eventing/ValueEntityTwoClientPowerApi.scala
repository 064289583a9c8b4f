package talroria.tck.model.eventing
