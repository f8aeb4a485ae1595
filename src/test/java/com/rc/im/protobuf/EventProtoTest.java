/*
 * Checks the generated protobuf enums. The int valueOf maps a wire number to its constant or to
 * null, the value descriptors carry name and number, and the descriptor valueOf refuses a
 * descriptor from another enum.
 */
package com.rc.im.protobuf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * The enums against the descriptor that EventProto builds.
 */
public class EventProtoTest {

    @Test
    public void wireNumberGivesConstantAndDescriptor() {
        assertSame(EventProto.EventType.PUSH_GROUP_MESSAGE_RESP, EventProto.EventType.valueOf(10004));
        assertEquals("PUSH_GROUP_MESSAGE_RESP", EventProto.EventType.PUSH_GROUP_MESSAGE_RESP.getValueDescriptor().getName());
        assertEquals(10004, EventProto.EventType.PUSH_GROUP_MESSAGE_RESP.getValueDescriptor().getNumber());
        // Looking up by a constant's own descriptor returns that same instance.
        assertSame(EventProto.MessageStateType.READ, EventProto.MessageStateType.valueOf(EventProto.MessageStateType.READ.getValueDescriptor()));
        assertEquals("USER_NOT_EXIST", EventProto.ErrorCode.valueOf(3).getValueDescriptor().getName());
        assertEquals("CHANNEL", EventProto.MessageType.valueOf(3).getValueDescriptor().getName());
    }

    @Test
    public void unknownNumberGivesNull() {
        // A number an enum does not define gives null, not an exception. The zeros show that
        // MessageStateType and MessageType define no value 0.
        assertNull(EventProto.EventType.valueOf(23));
        assertNull(EventProto.MessageStateType.valueOf(0));
        assertNull(EventProto.ErrorCode.valueOf(4));
        assertNull(EventProto.MessageType.valueOf(0));
    }

    @Test
    public void descriptorOfAnotherEnumIsRefused() {
        // The generated valueOf(EnumValueDescriptor) checks that the descriptor belongs to its own
        // enum type and throws IllegalArgumentException otherwise; fail() runs only if nothing was
        // thrown.
        try {
            EventProto.MessageType.valueOf(EventProto.ErrorCode.SUCCESS.getValueDescriptor());
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
