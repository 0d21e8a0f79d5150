package com.privevo.org.apache.commons.codec;

import org.apache.commons.codec.EncoderException;

/**
 * Byte-array form of Encoder, for codecs whose input and output are both raw bytes.
 */
public interface BinaryEncoder extends Encoder
{

  /**
   * Encodes a byte[] and returns the encoded byte[].
   *
   * @param source Data to encode
   * @return A byte[] containing the encoded data
   * @exception EncoderException thrown if the Encoder encounters a failure
   *		condition during the encoding process.
   */
  byte[] encode(byte[] source) throws EncoderException;

}
