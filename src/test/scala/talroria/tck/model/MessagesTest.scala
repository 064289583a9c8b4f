/*
 * Builds one instance of each message from the annotation, JWT, action, event-sourced and value
 * entity protos and round-trips them all through GrpcChecks.parseBack. It also checks, for each
 * generated file object, that its Scala descriptor lists the messages in the same order as its
 * companions. It then checks that the Scala and Java descriptors declare the same number of
 * services.
 */
package talroria.tck.model

import scala.jdk.CollectionConverters._

import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test
import scalapb.{ GeneratedFileObject, GeneratedMessage }
import talroria._
import talroria.tck.model.{ action => a, eventsourcedentity => es, valueentity => ve }

/** The messages of the annotation, JWT, action, event-sourced and value entity protos. */
class MessagesTest {

  /**
   * Fields are set away from their defaults so that each round trip compares real content, such as
   * two JWT modes in validate, true booleans and expiresSeconds 42. Between its two groups, the
   * action Request uses each step case (reply, forward, fail and effect) once.
   */
  private val messages: Seq[GeneratedMessage] = Seq(
    MethodOptions(
      eventing = Some(Eventing()),
      view = Some(View()),
      jwt = Some(JwtMethodOptions(
        validate = Seq(JwtMethodOptions.JwtMethodMode.BEARER_TOKEN, JwtMethodOptions.JwtMethodMode.MESSAGE),
        sign = Seq(JwtMethodOptions.JwtMethodMode.MESSAGE),
        bearerTokenIssuer = Seq("issuer"),
        staticClaim = Seq(JwtStaticClaim()))),
      entity = Some(KeyGeneratorMethodOptions()),
      acl = Some(Acl()),
      idGenerator = Some(IdGeneratorMethodOptions()),
      trigger = Some(TriggerOptions()),
      readOnly = true),
    JwtFieldOptions(JwtFieldOptions.JwtClaimInclude.NEST, "name", token = true, includeParentClaims = true,
      Vector("claim"), Vector("issuer"), expiresSeconds = 42L, Vector(JwtStaticClaim())),
    a.Request(Seq(
      a.ProcessGroup(Seq(
        a.ProcessStep(a.ProcessStep.Step.Reply(a.Reply("reply"))),
        a.ProcessStep(a.ProcessStep.Step.Forward(a.Forward("forward"))))),
      a.ProcessGroup(Seq(
        a.ProcessStep(a.ProcessStep.Step.Fail(a.Fail("fail"))),
        a.ProcessStep(a.ProcessStep.Step.Effect(a.SideEffect("effect", synchronous = true))))))),
    a.Response("response"),
    a.OtherRequest("other"),
    es.Request("id", Seq(
      es.RequestAction(es.RequestAction.Action.Emit(es.Emit("event"))),
      es.RequestAction(es.RequestAction.Action.Forward(es.Forward("forward"))),
      es.RequestAction(es.RequestAction.Action.Effect(es.Effect("effect", synchronous = true))),
      es.RequestAction(es.RequestAction.Action.Fail(es.Fail("fail"))))),
    es.Response("response"),
    es.Persisted("persisted"),
    ve.Request("id", Seq(
      ve.RequestAction(ve.RequestAction.Action.Update(ve.Update("value"))),
      ve.RequestAction(ve.RequestAction.Action.Delete(ve.Delete())),
      ve.RequestAction(ve.RequestAction.Action.Forward(ve.Forward("forward"))),
      ve.RequestAction(ve.RequestAction.Action.Effect(ve.Effect("effect", synchronous = true))),
      ve.RequestAction(ve.RequestAction.Action.Fail(ve.Fail("fail"))))),
    ve.Response("response"),
    ve.Persisted("persisted"))

  @Test
  def everyMessageSerializesAndParsesBackThroughItsDescriptors(): Unit =
    // parseBack checks bytes, proto text and PMessage, then checks that the Java DynamicMessage
    // text equals the Scala text.
    GrpcChecks.parseBack(messages)

  @Test
  def everyFileObjectBuildsItsDescriptors(): Unit = {
    // The nine file objects whose descriptors must build.
    Seq[GeneratedFileObject](AnnotationsProto, JwtProto, a.ActionProto, es.EventSourcedEntityApiProto,
      es.EventSourcedConfiguredProto, es.EventSourcedTckModelProto, ve.ValueEntityApiProto,
      ve.ValueEntityConfiguredProto, ve.ValueEntityTckModelProto).foreach { file =>
      // Names are compared as ordered sequences, so a companion out of order fails, not just one
      // that is missing.
      assertEquals(file.scalaDescriptor.messages.map(_.name), file.messagesCompanions.map(_.scalaDescriptor.name))
      // Only the counts are compared; names of services are checked just for ActionProto below.
      assertEquals(file.scalaDescriptor.services.size, file.javaDescriptor.getServices.size)
    }
    // ActionProto's own descriptor declares the services under the names that they are served by.
    assertEquals(Seq(a.ActionTckModel.name, a.ActionTwo.name), a.ActionProto.javaDescriptor.getServices.asScala.map(_.getFullName))
  }
}
