package talroria.tck.model

import akka.http.scaladsl.model.StatusCodes
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test
import talroria.tck.model.TestSupport._

class MainTest {

  @Test
  def startServesOnTheConfiguredPortAndAnswersOtherServicesWith404(): Unit = {
    implicit val system = newSystem()
    try {
      val binding = await(Main.start)
      assertNotEquals(0, binding.localAddress.getPort)
      assertEquals(StatusCodes.NotFound, post(binding, "/talroria.Unknown/Call").status)
      await(binding.unbind())
    } finally system.terminate()
  }
}
