package unnamed;

public final class WebSocketHandler {

	/**
	 * The lock is static, so every handler instance shares it.
	 */
	public static final LockObject lock = new LockObject();
	
    public static final Logger2 logger;

    public final SocketFactory socketFactory;
    public final FrameCodec frameCodec;
    public final TaskScheduler scheduler;

    static {
        // Only typeOf is guarded, so a failure in forClass breaks class initialization.
        ClassRef classRef = LoggerFactory.instance.forClass(WebSocketHandler.class);
        TypeRef typeRef = null;
        try {
            typeRef = LoggerFactory.typeOf(WebSocketHandler.class);
        } catch (Throwable ignored) {
            // the type reference is optional; it stays null when it cannot be resolved
        }
        LoggerSettings settings = new LoggerSettings(classRef, typeRef);
        logger = new Logger2("Websocket", settings);
    }

    public WebSocketHandler(SocketFactory socketFactory, FrameCodec frameCodec, TaskScheduler taskScheduler) {
        this.socketFactory = socketFactory;
        this.frameCodec = frameCodec;
        this.scheduler = taskScheduler;
    }

}
