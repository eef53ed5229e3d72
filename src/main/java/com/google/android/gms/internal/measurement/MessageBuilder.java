/*
 * Edits a Message held by the builder's base class. Each mutator first calls ensureMutable and
 * only then reads this.message and passes it to a matching static setter or clear method on
 * Message, so the write lands on whichever instance ensureMutable leaves in place. Getters read
 * the current message without that call. Setters that take a builder call build() on it and store
 * the result, not the builder itself.
 */
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder extends AbstractMessageBuilder {
    /**
     * The parent is handed straight to the base class; this class adds no fields of its own.
     */
    public MessageBuilder(MessageParent messageParent) {
        super(messageParent);
    }

    /**
     * Wraps the list in an unmodifiable view, so add or remove through the returned list throws
     * UnsupportedOperationException, while the view still reflects the list Message returned.
     */
    public final List getList1() {
        return Collections.unmodifiableList(((Message) this.message).getList1());
    }

    /**
     * Reads skip ensureMutable since nothing is written.
     */
    public final int getInt1() {
        return ((Message) this.message).getInt1();
    }

    public final String getString1() {
        return ((Message) this.message).getString1();
    }

    /**
     * The list is handed to Message as given, after ensureMutable, like every other mutator here.
     */
    public final void addAllList1(ArrayList arrayList) {
        ensureMutable();
        Message.addAllList1((Message) this.message, arrayList);
    }

    /**
     * clearField1 through clearField6 share this shape, each resetting one field through Message's
     * static helper.
     */
    public final void clearField1() {
        ensureMutable();
        Message.clearField1((Message) this.message);
    }

    public final void clearField2() {
        ensureMutable();
        Message.clearField2((Message) this.message);
    }

    public final void clearField3() {
        ensureMutable();
        Message.clearField3((Message) this.message);
    }

    public final void clearField4() {
        ensureMutable();
        Message.clearField4((Message) this.message);
    }

    public final void clearField5() {
        ensureMutable();
        Message.clearField5((Message) this.message);
    }

    public final void clearField6() {
        ensureMutable();
        Message.clearField6((Message) this.message);
    }

    /**
     * Primitive and string setters pass their argument through unchanged; this builder performs no
     * validation of its own.
     */
    public final void setBoolean1(boolean value) {
        ensureMutable();
        Message.setBoolean1((Message) this.message, value);
    }

    public final void setBoolean2(boolean value) {
        ensureMutable();
        Message.setBoolean2((Message) this.message, value);
    }

    public final void setBytes1(ByteString byteString) {
        ensureMutable();
        Message.setBytes1((Message) this.message, byteString);
    }

    public final void setInt1(int value) {
        ensureMutable();
        Message.setInt1((Message) this.message, value);
    }

    public final void setInt2(int value) {
        ensureMutable();
        Message.setInt2((Message) this.message, value);
    }

    public final void setInt3(int value) {
        ensureMutable();
        Message.setInt3((Message) this.message, value);
    }

    public final void setInt4(int value) {
        ensureMutable();
        Message.setInt4((Message) this.message, value);
    }

    public final void setInt5(int value) {
        ensureMutable();
        Message.setInt5((Message) this.message, value);
    }

    public final void setLong1(long value) {
        ensureMutable();
        Message.setLong1((Message) this.message, value);
    }

    public final void setLong2(long value) {
        ensureMutable();
        Message.setLong2((Message) this.message, value);
    }

    public final void setLong3(long value) {
        ensureMutable();
        Message.setLong3((Message) this.message, value);
    }

    public final void setLong4(long value) {
        ensureMutable();
        Message.setLong4((Message) this.message, value);
    }

    public final void setLong5(long value) {
        ensureMutable();
        Message.setLong5((Message) this.message, value);
    }

    public final void setLong6(long value) {
        ensureMutable();
        Message.setLong6((Message) this.message, value);
    }

    public final void setString1(String str) {
        ensureMutable();
        Message.setString1((Message) this.message, str);
    }

    public final void setString10(String str) {
        ensureMutable();
        Message.setString10((Message) this.message, str);
    }

    public final void setString11(String str) {
        ensureMutable();
        Message.setString11((Message) this.message, str);
    }

    public final void setString12(String str) {
        ensureMutable();
        Message.setString12((Message) this.message, str);
    }

    public final void setString13(String str) {
        ensureMutable();
        Message.setString13((Message) this.message, str);
    }

    public final void setString2(String str) {
        ensureMutable();
        Message.setString2((Message) this.message, str);
    }

    public final void setString3(String str) {
        ensureMutable();
        Message.setString3((Message) this.message, str);
    }

    public final void setString4(String str) {
        ensureMutable();
        Message.setString4((Message) this.message, str);
    }

    public final void setString5(String str) {
        ensureMutable();
        Message.setString5((Message) this.message, str);
    }

    public final void setString6(String str) {
        ensureMutable();
        Message.setString6((Message) this.message, str);
    }

    public final void setString7(String str) {
        ensureMutable();
        Message.setString7((Message) this.message, str);
    }

    public final void setString8(String str) {
        ensureMutable();
        Message.setString8((Message) this.message, str);
    }

    public final void setString9(String str) {
        ensureMutable();
        Message.setString9((Message) this.message, str);
    }

    /**
     * Replaces the sub message at the given position; the index reaches Message without a bounds
     * check here. setSubMessage1 reaches the same Message method after building its argument.
     */
    public final void setSubMessage2(int index, SubMessage subMessage) {
        ensureMutable();
        Message.setSubMessage((Message) this.message, index, subMessage);
    }

    public final void setSubMessage3(SubMessageBuilder subMessageBuilder) {
        ensureMutable();
        // build() runs on the argument after ensureMutable, so a null builder throws
        // NullPointerException here; the cast narrows the built result to the type Message's
        // setter takes.
        Message.setSubMessage3((Message) this.message, (SubMessage) subMessageBuilder.build());
    }

    public final void setValue1(ValueBuilder valueBuilder) {
        ensureMutable();
        // Same pattern as setSubMessage3, building a Value from its builder before storing it.
        Message.setValue1((Message) this.message, (Value) valueBuilder.build());
    }

    /**
     * Indexed counterpart of setSubMessage2 that accepts a builder and stores its built
     * SubMessage.
     */
    public final void setSubMessage1(int index, SubMessageBuilder subMessageBuilder) {
        ensureMutable();
        Message.setSubMessage((Message) this.message, index, (SubMessage) subMessageBuilder.build());
    }
}
