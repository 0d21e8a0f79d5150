package com.privevo.org.apache.commons.codec;

import org.apache.commons.codec.EncoderException;

/**
 * Untyped encoding contract; the concrete input and output types depend on the implementation,
 * commonly byte[] or String.
 */
public interface Encoder {

  /**
   * Encodes an "Object" and returns the encoded content as an Object. The Objects here may just be
   * <code>byte[]</code> or <code>String</code>s depending on the implementation used.
   *
   * @param source An object to encode
   * @return An "encoded" Object
   * @throws EncoderException An encoder exception is thrown if the encoder experiences a failure
   *  condition during the encoding process.
   */
  public Object encode(Object  source) throws EncoderException;

}
