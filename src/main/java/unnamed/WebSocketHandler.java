/*
 * Holds the socket factory, frame codec and scheduler that a websocket handler works with. It also
 * keeps two static keys: a shared plugin key instance, and an attribute key named "Websocket"
 * whose TypeInfo is built once when the class loads.
 */
package unnamed;

import io.ktor.util.AttributeKey;
import io.ktor.util.reflect.TypeInfo;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public final class WebSocketHandler {

	/**
	 * One instance is shared by every handler, since it is static and final.
	 */
	public static final WebSocketsPluginKey lock = new WebSocketsPluginKey();
	
    public static final AttributeKey logger;

    public final SocketFactory socketFactory;
    public final FrameCodec frameCodec;
    public final WebSocketScheduler scheduler;

    static {
        // The class reference is always resolved. The KType may fail, and the TypeInfo is then
        // built with null.
        KClass classRef = LoggerFactory.instance.forClass(WebSocketHandler.class);
        KType typeRef = null;
        try {
            typeRef = LoggerFactory.typeOf(WebSocketHandler.class);
        } catch (Throwable ignored) {
            // the type reference is optional; it stays null when it cannot be resolved
        }
        TypeInfo settings = new TypeInfo(classRef, typeRef);
        // The attribute key's name and TypeInfo are fixed once for the whole class.
        logger = new AttributeKey("Websocket", settings);
    }

    public WebSocketHandler(SocketFactory socketFactory, FrameCodec frameCodec, WebSocketScheduler taskScheduler) {
        this.socketFactory = socketFactory;
        this.frameCodec = frameCodec;
        this.scheduler = taskScheduler;
    }

}
