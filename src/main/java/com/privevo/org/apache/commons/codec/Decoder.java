package com.privevo.org.apache.commons.codec;

import org.apache.commons.codec.DecoderException;

/**
 * Untyped decoding contract; each implementation accepts one concrete input type and rejects
 * others by throwing DecoderException.
 */
public interface Decoder {

  /**
   * Decodes an "encoded" Object and returns a "decoded" Object. Note that the implementation of
   *  this interface will have a specific type of input Object, such as byte[] or String.
   *
   * @param source the object to decode
   * @return the decoded object
   * @throws DecoderException a decoder exception can be thrown for any number of reasons. Some good
   *  candidates are that the parameter passed to this method is null, a param cannot be cast to the
   *  appropriate type for a specific encoder.
   */
  public Object decode(Object source) throws DecoderException;

}
