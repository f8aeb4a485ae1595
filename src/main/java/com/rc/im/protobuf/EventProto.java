/*
 * Defines four protocol enums (event types, message states, error codes and message types), each
 * mapping its constants both to protocol numbers and to the file descriptor that the static block
 * builds from serialized descriptor data. Every constant carries an index, its position in
 * declaration order, and a value, its protocol number. valueOf(int) turns a number into a
 * constant, while getValueDescriptor and valueOf(descriptor) go through the index. Each enum finds
 * its own descriptor by position in the file's enum type list, so the declaration order here and
 * in the descriptor data must agree. The outer class only holds the enums and the file descriptor.
 */
package com.rc.im.protobuf;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * im协议，事件
 *
 */
public final class EventProto {
	
	/**
	 * Private so the holder class is never instantiated; every member is static.
	 */
	private EventProto() {}
	
	/**
	 * Left empty because the assigner below supplies no extension registry, so there is nothing to
	 * add.
	 */
	public static void registerAllExtensions(ExtensionRegistry registry) {}
	/**
	 * Event codes that tag each message passed to NettyClient.sendMsg; RobotThread sends the
	 * request numbers 3 and 7.
	 */
	public enum EventType implements ProtocolMessageEnum {
		/**
		 * <pre>
		 *发送消息
		 * </pre>
		 *
		 * <code>SEND_ALONE_PRIVATE_MESSAGE_REQ = 3;</code>
		 */
		SEND_ALONE_PRIVATE_MESSAGE_REQ(0, 3),
		/**
		 * <code>SEND_ALONE_PRIVATE_MESSAGE_RESP = 4;</code>
		 */
		SEND_ALONE_PRIVATE_MESSAGE_RESP(1, 4),
		/**
		 * <code>HEART_BEAT_REQ = 5;</code>
		 */
		HEART_BEAT_REQ(2, 5),
		/**
		 * <code>HEART_BEAT_RESP = 6;</code>
		 */
		HEART_BEAT_RESP(3, 6),
		/**
		 * <code>VERIFY_REQ = 7;</code>
		 */
		VERIFY_REQ(4, 7),
		/**
		 * <code>VERIFY_RESP = 8;</code>
		 */
		VERIFY_RESP(5, 8),
		/**
		 * <code>BIND_USER_INFO_REQ = 9;</code>
		 */
		BIND_USER_INFO_REQ(6, 9),
		/**
		 * <code>BIND_USER_INFO_RESP = 10;</code>
		 */
		BIND_USER_INFO_RESP(7, 10),
		/**
		 * <code>SEND_GROUP_MESSAGE_REQ = 11;</code>
		 */
		SEND_GROUP_MESSAGE_REQ(8, 11),
		/**
		 * <code>SEND_GROUP_MESSAGE_RESP = 12;</code>
		 */
		SEND_GROUP_MESSAGE_RESP(9, 12),
		/**
		 * <code>SERVER_VERIFY_REQ = 13;</code>
		 */
		SERVER_VERIFY_REQ(10, 13),
		/**
		 * <code>SERVER_VERIFY_RESP = 14;</code>
		 */
		SERVER_VERIFY_RESP(11, 14),
		/**
		 * <code>BIND_GROUP_REQ = 15;</code>
		 */
		BIND_GROUP_REQ(12, 15),
		/**
		 * <code>BIND_GROUP_RESP = 16;</code>
		 */
		BIND_GROUP_RESP(13, 16),
		/**
		 * <code>REMOVE_GROUP_REQ = 17;</code>
		 */
		REMOVE_GROUP_REQ(14, 17),
		/**
		 * <code>REMOVE_GROUP_RESP = 18;</code>
		 */
		REMOVE_GROUP_RESP(15, 18),
		/**
		 * <code>UPDATE_MESSGAE_REQ = 19;</code>
		 */
		UPDATE_MESSGAE_REQ(16, 19),
		/**
		 * <code>UPDATE_MESSGAE_RESP = 20;</code>
		 */
		UPDATE_MESSGAE_RESP(17, 20),
		/**
		 * <code>GET_HISTORY_ALONE_PRIVATE_MESSAGE_REQ = 21;</code>
		 */
		GET_HISTORY_ALONE_PRIVATE_MESSAGE_REQ(18, 21),
		/**
		 * <code>GET_HISTORY_ALONE_PRIVATE_MESSAGE_RESP = 22;</code>
		 */
		GET_HISTORY_ALONE_PRIVATE_MESSAGE_RESP(19, 22),
		/**
		 * <pre>
		 * 推送的消息让客户端更新本地消息
		 * </pre>
		 *
		 * <code>PUSH_MESSAGE_UPDATE_RESP = 10001;</code>
		 */
		PUSH_MESSAGE_UPDATE_RESP(20, 10001),
		/**
		 * <code>PUSH_ALONE_PRIVATE_MESSAGE_RESP = 10002;</code>
		 */
		PUSH_ALONE_PRIVATE_MESSAGE_RESP(21, 10002),
		/**
		 * <code>PUSH_IOGIN_SUCCESS_RESP = 10003;</code>
		 */
		PUSH_IOGIN_SUCCESS_RESP(22, 10003),
		/**
		 * <code>PUSH_GROUP_MESSAGE_RESP = 10004;</code>
		 */
		PUSH_GROUP_MESSAGE_RESP(23, 10004),
		/**
		 * Ends the constant list. The first constructor argument counts 0 to 23 in declaration
		 * order, while the second is the protocol number, so the two diverge:
		 * PUSH_MESSAGE_UPDATE_RESP has index 20 but number 10001. The _VALUE ints below repeat the
		 * numbers as compile-time constants, usable as switch labels and wherever a plain int is
		 * needed.
		 */
		;
		
		/**
		 * <pre>
		 *发送消息
		 * </pre>
		 *
		 * <code>SEND_ALONE_PRIVATE_MESSAGE_REQ = 3;</code>
		 */
		public static final int SEND_ALONE_PRIVATE_MESSAGE_REQ_VALUE = 3;
		/**
		 * <code>SEND_ALONE_PRIVATE_MESSAGE_RESP = 4;</code>
		 */
		public static final int SEND_ALONE_PRIVATE_MESSAGE_RESP_VALUE = 4;
		/**
		 * <code>HEART_BEAT_REQ = 5;</code>
		 */
		public static final int HEART_BEAT_REQ_VALUE = 5;
		/**
		 * <code>HEART_BEAT_RESP = 6;</code>
		 */
		public static final int HEART_BEAT_RESP_VALUE = 6;
		/**
		 * <code>VERIFY_REQ = 7;</code>
		 */
		public static final int VERIFY_REQ_VALUE = 7;
		/**
		 * <code>VERIFY_RESP = 8;</code>
		 */
		public static final int VERIFY_RESP_VALUE = 8;
		/**
		 * <code>BIND_USER_INFO_REQ = 9;</code>
		 */
		public static final int BIND_USER_INFO_REQ_VALUE = 9;
		/**
		 * <code>BIND_USER_INFO_RESP = 10;</code>
		 */
		public static final int BIND_USER_INFO_RESP_VALUE = 10;
		/**
		 * <code>SEND_GROUP_MESSAGE_REQ = 11;</code>
		 */
		public static final int SEND_GROUP_MESSAGE_REQ_VALUE = 11;
		/**
		 * <code>SEND_GROUP_MESSAGE_RESP = 12;</code>
		 */
		public static final int SEND_GROUP_MESSAGE_RESP_VALUE = 12;
		/**
		 * <code>SERVER_VERIFY_REQ = 13;</code>
		 */
		public static final int SERVER_VERIFY_REQ_VALUE = 13;
		/**
		 * <code>SERVER_VERIFY_RESP = 14;</code>
		 */
		public static final int SERVER_VERIFY_RESP_VALUE = 14;
		/**
		 * <code>BIND_GROUP_REQ = 15;</code>
		 */
		public static final int BIND_GROUP_REQ_VALUE = 15;
		/**
		 * <code>BIND_GROUP_RESP = 16;</code>
		 */
		public static final int BIND_GROUP_RESP_VALUE = 16;
		/**
		 * <code>REMOVE_GROUP_REQ = 17;</code>
		 */
		public static final int REMOVE_GROUP_REQ_VALUE = 17;
		/**
		 * <code>REMOVE_GROUP_RESP = 18;</code>
		 */
		public static final int REMOVE_GROUP_RESP_VALUE = 18;
		/**
		 * <code>UPDATE_MESSGAE_REQ = 19;</code>
		 */
		public static final int UPDATE_MESSGAE_REQ_VALUE = 19;
		/**
		 * <code>UPDATE_MESSGAE_RESP = 20;</code>
		 */
		public static final int UPDATE_MESSGAE_RESP_VALUE = 20;
		/**
		 * <code>GET_HISTORY_ALONE_PRIVATE_MESSAGE_REQ = 21;</code>
		 */
		public static final int GET_HISTORY_ALONE_PRIVATE_MESSAGE_REQ_VALUE = 21;
		/**
		 * <code>GET_HISTORY_ALONE_PRIVATE_MESSAGE_RESP = 22;</code>
		 */
		public static final int GET_HISTORY_ALONE_PRIVATE_MESSAGE_RESP_VALUE = 22;
		/**
		 * <pre>
		 * 推送的消息让客户端更新本地消息
		 * </pre>
		 *
		 * <code>PUSH_MESSAGE_UPDATE_RESP = 10001;</code>
		 */
		public static final int PUSH_MESSAGE_UPDATE_RESP_VALUE = 10001;
		/**
		 * <code>PUSH_ALONE_PRIVATE_MESSAGE_RESP = 10002;</code>
		 */
		public static final int PUSH_ALONE_PRIVATE_MESSAGE_RESP_VALUE = 10002;
		/**
		 * <code>PUSH_IOGIN_SUCCESS_RESP = 10003;</code>
		 */
		public static final int PUSH_IOGIN_SUCCESS_RESP_VALUE = 10003;
		/**
		 * <code>PUSH_GROUP_MESSAGE_RESP = 10004;</code>
		 */
		public static final int PUSH_GROUP_MESSAGE_RESP_VALUE = 10004;
		
		
		/**
		 * Returns the protocol number, not the index; for VERIFY_REQ this is 7.
		 */
		public final int getNumber() { return value; }
		
		/**
		 * Reverse lookup by protocol number; numbers such as 1, 2, 23 or 10005 match no constant
		 * and yield null rather than an exception, so callers must check the result.
		 */
		public static EventType valueOf(int value) {
			switch (value) {
				case 3: return SEND_ALONE_PRIVATE_MESSAGE_REQ;
				case 4: return SEND_ALONE_PRIVATE_MESSAGE_RESP;
				case 5: return HEART_BEAT_REQ;
				case 6: return HEART_BEAT_RESP;
				case 7: return VERIFY_REQ;
				case 8: return VERIFY_RESP;
				case 9: return BIND_USER_INFO_REQ;
				case 10: return BIND_USER_INFO_RESP;
				case 11: return SEND_GROUP_MESSAGE_REQ;
				case 12: return SEND_GROUP_MESSAGE_RESP;
				case 13: return SERVER_VERIFY_REQ;
				case 14: return SERVER_VERIFY_RESP;
				case 15: return BIND_GROUP_REQ;
				case 16: return BIND_GROUP_RESP;
				case 17: return REMOVE_GROUP_REQ;
				case 18: return REMOVE_GROUP_RESP;
				case 19: return UPDATE_MESSGAE_REQ;
				case 20: return UPDATE_MESSGAE_RESP;
				case 21: return GET_HISTORY_ALONE_PRIVATE_MESSAGE_REQ;
				case 22: return GET_HISTORY_ALONE_PRIVATE_MESSAGE_RESP;
				case 10001: return PUSH_MESSAGE_UPDATE_RESP;
				case 10002: return PUSH_ALONE_PRIVATE_MESSAGE_RESP;
				case 10003: return PUSH_IOGIN_SUCCESS_RESP;
				case 10004: return PUSH_GROUP_MESSAGE_RESP;
				default: return null;
			}
		}
		
		/**
		 * Exposes the number lookup through the library's EnumLiteMap interface.
		 */
		public static Internal.EnumLiteMap<EventType> internalGetValueMap() {
			return internalValueMap;
		}
		
		private static Internal.EnumLiteMap<EventType> internalValueMap =
				new Internal.EnumLiteMap<EventType>() {
					// Delegates to valueOf(int), so unknown numbers give null here too.
					public EventType findValueByNumber(int number) {
						return EventType.valueOf(number);
					}
		};
		
		/**
		 * Looks up by index, so constants must stay in the same order as the values in the
		 * descriptor: VERIFY_REQ at index 4 gets the fifth value.
		 */
		public final Descriptors.EnumValueDescriptor getValueDescriptor() {
			return getDescriptor().getValues().get(index);
		}
		
		public final Descriptors.EnumDescriptor getDescriptorForType() {
			return getDescriptor();
		}
		
		/**
		 * EventType is enum type 0 of the file descriptor; calling EventProto.getDescriptor first
		 * runs the outer class's static block if it has not run yet.
		 */
		public static final Descriptors.EnumDescriptor getDescriptor() {
			return EventProto.getDescriptor().getEnumTypes().get(0);
		}
		
		/**
		 * Cached because values() returns a fresh array copy on every call.
		 */
		private static final EventType[] VALUES = values();
		
		public static EventType valueOf(Descriptors.EnumValueDescriptor desc) {
			// Descriptor types are compared by identity, so a value descriptor from any other enum
			// type is refused.
			if (desc.getType() != getDescriptor()) {
				throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
			}
			// The descriptor's index selects the constant; index 4, for example, returns
			// VERIFY_REQ.
			return VALUES[desc.getIndex()];
		}
		
		/**
		 * Position in declaration order, used with the descriptor's value list and with VALUES.
		 */
		private final int index;
		/**
		 * Protocol number returned by getNumber.
		 */
		private final int value;
		
		private EventType(int index, int value) {
			this.index = index;
			this.value = value;
		}
	}
	
	/**
	 * <pre>
	 * 状态定义
	 * </pre>
	 *
	 * Protobuf enum {@code song.protobuf.MessageStateType}
	 */
	public enum MessageStateType
			implements ProtocolMessageEnum {
		/**
		 * <pre>
		 * 发送
		 * </pre>
		 *
		 * <code>SEND = 1;</code>
		 */
		SEND(0, 1),
		/**
		 * <pre>
		 * 接收
		 * </pre>
		 *
		 * <code>RECEIVE = 2;</code>
		 */
		RECEIVE(1, 2),
		/**
		 * <pre>
		 * 已读
		 * </pre>
		 *
		 * <code>READ = 3;</code>
		 */
		READ(2, 3),
		/**
		 * Ends the state constants; here the number is always the index plus one, with SEND at
		 * index 0 and number 1. RobotThread sets SEND_VALUE on each outgoing message.
		 */
		;
		
		/**
		 * <pre>
		 * 发送
		 * </pre>
		 *
		 * <code>SEND = 1;</code>
		 */
		public static final int SEND_VALUE = 1;
		/**
		 * <pre>
		 * 接收
		 * </pre>
		 *
		 * <code>RECEIVE = 2;</code>
		 */
		public static final int RECEIVE_VALUE = 2;
		/**
		 * <pre>
		 * 已读
		 * </pre>
		 *
		 * <code>READ = 3;</code>
		 */
		public static final int READ_VALUE = 3;
		
		
		public final int getNumber() { return value; }
		
		/**
		 * Number 0, or any number above 3, gives null.
		 */
		public static MessageStateType valueOf(int value) {
			switch (value) {
				case 1: return SEND;
				case 2: return RECEIVE;
				case 3: return READ;
				default: return null;
			}
		}
		
		public static Internal.EnumLiteMap<MessageStateType>
		internalGetValueMap() {
			return internalValueMap;
		}
		
		private static Internal.EnumLiteMap<MessageStateType> internalValueMap =
				new Internal.EnumLiteMap<MessageStateType>() {
					// Same null-on-unknown rule as valueOf(int).
					public MessageStateType findValueByNumber(int number) {
						return MessageStateType.valueOf(number);
					}
				};
				
				/**
				 * Index-based like EventType's, so SEND resolves to the first value of this enum's
				 * descriptor.
				 */
				public final Descriptors.EnumValueDescriptor
				getValueDescriptor() {
					return getDescriptor().getValues().get(index);
				}
				
				public final Descriptors.EnumDescriptor
				getDescriptorForType() {
					return getDescriptor();
				}
				
				/**
				 * Fixed at position 1 of the file's enum types; reordering the enums in the
				 * descriptor data would hand this enum another type's descriptor.
				 */
				public static final Descriptors.EnumDescriptor
				getDescriptor() {
					return EventProto.getDescriptor().getEnumTypes().get(1);
				}
		
		private static final MessageStateType[] VALUES = values();
		
		public static MessageStateType valueOf(
				Descriptors.EnumValueDescriptor desc) {
			// Rejects descriptors of other enum types before indexing, so a foreign index never
			// reaches VALUES.
			if (desc.getType() != getDescriptor()) {
				throw new IllegalArgumentException(
						"EnumValueDescriptor is not for this type.");
			}
			return VALUES[desc.getIndex()];
		}
		
		private final int index;
		private final int value;
		
		private MessageStateType(int index, int value) {
			this.index = index;
			this.value = value;
		}
	}
	
	/**
	 * <pre>
	 * 错误码
	 * </pre>
	 *
	 * Protobuf enum {@code song.protobuf.ErrorCode}
	 */
	public enum ErrorCode
			implements ProtocolMessageEnum {
		/**
		 * <pre>
		 * 成功
		 * </pre>
		 *
		 * <code>SUCCESS = 1;</code>
		 */
		SUCCESS(0, 1),
		/**
		 * <pre>
		 * 身份验证异常
		 * </pre>
		 *
		 * <code>VERIFY_ERROR = 2;</code>
		 */
		VERIFY_ERROR(1, 2),
		/**
		 * <pre>
		 * 用户不存在
		 * </pre>
		 *
		 * <code>USER_NOT_EXIST = 3;</code>
		 */
		USER_NOT_EXIST(2, 3),
		/**
		 * Ends the error codes; SUCCESS is number 1, so no constant has number 0.
		 */
		;
		
		/**
		 * <pre>
		 * 成功
		 * </pre>
		 *
		 * <code>SUCCESS = 1;</code>
		 */
		public static final int SUCCESS_VALUE = 1;
		/**
		 * <pre>
		 * 身份验证异常
		 * </pre>
		 *
		 * <code>VERIFY_ERROR = 2;</code>
		 */
		public static final int VERIFY_ERROR_VALUE = 2;
		/**
		 * <pre>
		 * 用户不存在
		 * </pre>
		 *
		 * <code>USER_NOT_EXIST = 3;</code>
		 */
		public static final int USER_NOT_EXIST_VALUE = 3;
		
		
		public final int getNumber() { return value; }
		
		/**
		 * Maps 1 to 3 onto constants; anything else, including 0, returns null.
		 */
		public static ErrorCode valueOf(int value) {
			switch (value) {
				case 1: return SUCCESS;
				case 2: return VERIFY_ERROR;
				case 3: return USER_NOT_EXIST;
				default: return null;
			}
		}
		
		public static Internal.EnumLiteMap<ErrorCode>
		internalGetValueMap() {
			return internalValueMap;
		}
		
		private static Internal.EnumLiteMap<ErrorCode> internalValueMap =
				new Internal.EnumLiteMap<ErrorCode>() {
					// Delegates to valueOf(int); unknown codes yield null.
					public ErrorCode findValueByNumber(int number) {
						return ErrorCode.valueOf(number);
					}
				};
				
				public final Descriptors.EnumValueDescriptor
				getValueDescriptor() {
					return getDescriptor().getValues().get(index);
				}
				
				public final Descriptors.EnumDescriptor
				getDescriptorForType() {
					return getDescriptor();
				}
				
				public static final Descriptors.EnumDescriptor
				getDescriptor() {
					// Position 2 in the file's enum type list.
					return EventProto.getDescriptor().getEnumTypes().get(2);
				}
		
		private static final ErrorCode[] VALUES = values();
		
		public static ErrorCode valueOf(
				Descriptors.EnumValueDescriptor desc) {
			if (desc.getType() != getDescriptor()) {
				throw new IllegalArgumentException(
						"EnumValueDescriptor is not for this type.");
			}
			// Index 2 returns USER_NOT_EXIST.
			return VALUES[desc.getIndex()];
		}
		
		private final int index;
		private final int value;
		
		private ErrorCode(int index, int value) {
			this.index = index;
			this.value = value;
		}
	}
	
	/**
	 * <pre>
	 * 消息类型
	 * </pre>
	 *
	 * Protobuf enum {@code song.protobuf.MessageType}
	 */
	public enum MessageType
			implements ProtocolMessageEnum {
		/**
		 * <pre>
		 * 单聊
		 * </pre>
		 *
		 * <code>ALONE_PRIVATE = 1;</code>
		 */
		ALONE_PRIVATE(0, 1),
		/**
		 * <pre>
		 * 群聊
		 * </pre>
		 *
		 * <code>GROUP = 2;</code>
		 */
		GROUP(1, 2),
		/**
		 * <pre>
		 * 频道，一对多发送接收的消息
		 * </pre>
		 *
		 * <code>CHANNEL = 3;</code>
		 */
		CHANNEL(2, 3),
		/**
		 * Ends the conversation kinds; numbers 1 to 3 sit at indexes 0 to 2.
		 */
		;
		
		/**
		 * <pre>
		 * 单聊
		 * </pre>
		 *
		 * <code>ALONE_PRIVATE = 1;</code>
		 */
		public static final int ALONE_PRIVATE_VALUE = 1;
		/**
		 * <pre>
		 * 群聊
		 * </pre>
		 *
		 * <code>GROUP = 2;</code>
		 */
		public static final int GROUP_VALUE = 2;
		/**
		 * <pre>
		 * 频道，一对多发送接收的消息
		 * </pre>
		 *
		 * <code>CHANNEL = 3;</code>
		 */
		public static final int CHANNEL_VALUE = 3;
		
		
		public final int getNumber() { return value; }
		
		/**
		 * A number of 0 or 4 returns null.
		 */
		public static MessageType valueOf(int value) {
			switch (value) {
				case 1: return ALONE_PRIVATE;
				case 2: return GROUP;
				case 3: return CHANNEL;
				default: return null;
			}
		}
		
		public static Internal.EnumLiteMap<MessageType>
		internalGetValueMap() {
			return internalValueMap;
		}
		
		private static Internal.EnumLiteMap<MessageType> internalValueMap =
				new Internal.EnumLiteMap<MessageType>() {
					public MessageType findValueByNumber(int number) {
						return MessageType.valueOf(number);
					}
				};
				
				public final Descriptors.EnumValueDescriptor
				getValueDescriptor() {
					return getDescriptor().getValues().get(index);
				}
				
				public final Descriptors.EnumDescriptor getDescriptorForType() {
					return getDescriptor();
				}
				
				public static final Descriptors.EnumDescriptor
				getDescriptor() {
					// The last enum type, at position 3.
					return EventProto.getDescriptor().getEnumTypes().get(3);
				}
		
		private static final MessageType[] VALUES = values();
		
		public static MessageType valueOf(
				Descriptors.EnumValueDescriptor desc) {
			if (desc.getType() != getDescriptor()) {
				throw new IllegalArgumentException(
						"EnumValueDescriptor is not for this type.");
			}
			// Index 1 returns GROUP.
			return VALUES[desc.getIndex()];
		}
		
		private final int index;
		private final int value;
		
		/**
		 * Both arguments come from the constant declarations above; nothing else creates
		 * instances.
		 */
		private MessageType(int index, int value) {
			this.index = index;
			this.value = value;
		}
	}
	
	/**
	 * Returns the descriptor assigned during static initialization; every nested getDescriptor
	 * reaches its enum through this.
	 */
	public static Descriptors.FileDescriptor
	getDescriptor() {
		return descriptor;
	}
	/**
	 * Written only by the assigner in the static block below.
	 */
	private static Descriptors.FileDescriptor descriptor;
	static {
		// Serialized descriptor split across several literals, which the builder joins and parses.
		// Its enum types must appear in the order the nested getDescriptor methods assume, and
		// each enum's values in declaration order, or index-based lookups will pick the wrong
		// entries.
		String[] descriptorData = {
				"\n\013Event.proto\022\rsong.protobuf*\226\005\n\tEventT" +
						"ype\022\"\n\036SEND_ALONE_PRIVATE_MESSAGE_REQ\020\003\022#" +
						"\n\037SEND_ALONE_PRIVATE_MESSAGE_RESP\020\004\022\022\n\016H" +
						"EART_BEAT_REQ\020\005\022\023\n\017HEART_BEAT_RESP\020\006\022\016\n" +
						"\nVERIFY_REQ\020\007\022\017\n\013VERIFY_RESP\020\010\022\026\n\022BIND_U" +
						"SER_INFO_REQ\020\t\022\027\n\023BIND_USER_INFO_RESP\020\n" +
						"\022\032\n\026SEND_GROUP_MESSAGE_REQ\020\013\022\033\n\027SEND_GRO" +
						"UP_MESSAGE_RESP\020\014\022\025\n\021SERVER_VERIFY_REQ\020" +
						"\r\022\026\n\022SERVER_VERIFY_RESP\020\016\022\022\n\016BIND_GROUP_" +
						"REQ\020\017\022\023\n\017BIND_GROUP_RESP\020\020\022\024\n\020REMOVE_GROUP_",
				"REQ\020\021\022\025\n\021REMOVE_GROUP_RESP\020\022\022\026\n\022UPDATE_ME" +
						"SSGAE_REQ\020\023\022\027\n\023UPDATE_MESSGAE_RESP\020\024\022)\n%" +
						"GET_HISTORY_ALONE_PRIVATE_MESSAGE_REQ\020\025\022" +
						"*\n&GET_HISTORY_ALONE_PRIVATE_MESSAGE_RESP" +
						"\020\026\022\035\n\030PUSH_MESSAGE_UPDATE_RESP\020\221N\022$\n\037PUS" +
						"H_ALONE_PRIVATE_MESSAGE_RESP\020\222N\022\034\n\027PUSH_" +
						"IOGIN_SUCCESS_RESP\020\223N\022\034\n\027PUSH_GROUP_MES" +
						"SAGE_RESP\020\224N*3\n\020MessageStateType\022\010\n\004SEN" +
						"D\020\001\022\013\n\007RECEIVE\020\002\022\010\n\004READ\020\003*>\n\tErrorCode\022" +
						"\013\n\007SUCCESS\020\001\022\020\n\014VERIFY_ERROR\020\002\022\022\n\016USER_N",
				"OT_EXIST\020\003*8\n\013MessageType\022\021\n\rALONE_PRIVA" +
						"TE\020\001\022\t\n\005GROUP\020\002\022\013\n\007CHANNEL\020\003B \n\022com.rc.im" +
						".protobufB\nEventProto"
		};
		// Callback that receives the built descriptor and stores it; returning null supplies no
		// extension registry.
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
				new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
					public ExtensionRegistry assignDescriptors(
							Descriptors.FileDescriptor root) {
						descriptor = root;
						return null;
					}
				};
				// Builds the descriptor with an empty dependency array, so it refers to no other
				// descriptor file, and then hands it to the assigner.
				Descriptors.FileDescriptor
				.internalBuildGeneratedFileFrom(descriptorData,
						new Descriptors.FileDescriptor[] {
				}, assigner);
	}

}
