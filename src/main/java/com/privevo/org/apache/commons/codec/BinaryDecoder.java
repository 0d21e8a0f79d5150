package com.privevo.org.apache.commons.codec;

import org.apache.commons.codec.DecoderException;

/**
 * Byte-array form of Decoder, for codecs whose input and output are both raw bytes.
 */
public interface BinaryDecoder extends Decoder 
{
  /**
   * Decodes a byte[] and returns the decoded byte[].
   *
   * @param source the byte[] to decode
   * @return the decoded byte[] data
   * @exception DecoderException if the source could not be decoded
   */
  byte[] decode(byte[] source) throws DecoderException;
  
}
