package talroria.scalasdk

import akka.util.ByteString

/**
 * The metadata of a call: text and binary entries, in the order they were added. A key may
 * appear more than once.
 */
final class Metadata private (entries: Vector[Metadata.MetadataEntry]) extends Iterable[Metadata.MetadataEntry] {

  override def iterator: Iterator[Metadata.MetadataEntry] = entries.iterator

  /** A copy with a text entry added. */
  def add(key: String, value: String): Metadata =
    new Metadata(entries :+ Metadata.MetadataEntry(key, value, ByteString.empty, isText = true))

  /** A copy with a binary entry added; its text value is empty. */
  def addBinary(key: String, value: ByteString): Metadata =
    new Metadata(entries :+ Metadata.MetadataEntry(key, "", value, isText = false))
}

object Metadata {

  final case class MetadataEntry(key: String, value: String, binaryValue: ByteString, isText: Boolean)

  val empty: Metadata = new Metadata(Vector.empty)
}
