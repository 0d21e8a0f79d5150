/*
 * Body for creating or updating a tag. It holds a name and a code, and each one is added only when
 * non-null.
 */
package com.privevo.request;

public class TagRequest extends Request {

    private String name;
    private String code;

    public TagRequest name(String name) {
        this.name = name;
        return this;
    }

    public TagRequest code(String code) {
        this.code = code;
        return this;
    }

    public void toParameters() {
        this._add("name", this.name);
        this._add("code", this.code);             
    }
}
