/*
 * Serves two unrelated jobs through one set of untyped fields: driving one HTTP request and
 * response over a codec and its connection, and working out nullability and mutability qualifiers
 * for types and type-parameter bounds. The instance methods that cast call to HttpCall and codec
 * to ExchangeCodec need the first constructor, and collectTypes needs the second. The failed flag
 * is set by fail, which readResponseHeaders and bodyComplete call on I/O errors so the connection
 * holder can track the failure. The static helpers mutabilityOf and nullabilityOf read a type's
 * lower and upper bounds, and boundsNullability builds on nullabilityOf.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// The fields hold either HTTP exchange state or type enhancement state, depending on the constructor used.
public final class HttpExchange {
   public final Object call;
   public final Object state;
   public final Object codec;
   /**
    * Set once an I/O failure has been reported through fail; when built by the second constructor
    * it carries skipRawArguments instead.
    */
   public boolean failed;
   /**
    * Records the duplex flag given to createRequestBody; when built by the second constructor it
    * carries the covariant flag instead.
    */
   public boolean isRequestBody;

   public HttpExchange(HttpCall call, ExchangeState state, ExchangeCodec codec) {
      super();
      this.call = call;
      this.state = state;
      this.codec = codec;
   }

   /**
    * Maps the type arguments onto the shared fields: container to call, context to state,
    * applicability to codec, covariant to isRequestBody and skipRawArguments to failed.
    */
   public HttpExchange(TypeContainer container, boolean covariant, ResolverContext context, ApplicabilityType applicability, boolean skipRawArguments) {
      this.call = container;
      this.isRequestBody = covariant;
      this.state = context;
      this.codec = applicability;
      this.failed = skipRawArguments;
   }

   /**
    * Reports the end of a request or response body to the call. Bit 4 of mask drops the
    * response-side flags and bit 8 the request-side ones. Of the four flags passed, the first two
    * can be true only when isResponse is false and the last two only when it is true. With
    * isResponse true and mask 0 they come out as false, false, true, true. A non-null error is
    * recorded through fail before the call sees it.
    */
   public static IOException bodyComplete(HttpExchange exchange, boolean isResponse, IOException e, int mask) {
      boolean includeResponse = (mask & 4) == 0;
      boolean includeRequest = (mask & 8) == 0;
      if (e != null) {
         exchange.fail(e);
      }

      return ((HttpCall) exchange.call).messageDone(exchange, includeRequest && !isResponse, includeResponse && !isResponse,
            includeResponse && isResponse, includeRequest && isResponse, e);
   }

   // Adds the node and, depth first, everything the selector yields for it.
   public static void flatten(Object node, ArrayList out, SelectorFunction children) {
      // Visits in pre-order, so the node is added before any of its descendants. A null result
      // from the selector ends that branch, and the recursion goes as deep as the tree.
      out.add(node);
      Iterable childNodes = (Iterable) children.apply(node);
      if (childNodes != null) {
         for (Object child : childNodes) {
            flatten(child, out, children);
         }
      }
   }

   /**
    * Checks the lower bound first: if its class's qualified name is a read-only key, the answer is
    * READ_ONLY even when the upper bound is mutable. Otherwise a mutable key for the upper bound's
    * class gives MUTABLE, and null means neither. A type that is not flexible, or whose bound
    * lookup returns null, is used as both bounds. A classifier that is not a ClassDeclaration
    * gives a null name.
    */
   public static Mutability mutabilityOf(KotlinTypeRef type) {
      String prefix = MutabilityMap.prefix;
      FlexibleTypeRef flexible = TypeUtils.asFlexible(type);
      SimpleTypeRef lower;
      if (flexible == null || (lower = TypeUtils.lowerBound(flexible)) == null) {
         lower = TypeUtils.asSimple(type);
      }

      DefaultEntry defaults = ReflectionDefaults.DEFAULT;
      Classifier lowerClassifier = lower.getConstructor().getDeclaration();
      ClassDeclaration lowerClass = lowerClassifier instanceof ClassDeclaration ? (ClassDeclaration) lowerClassifier : null;
      QualifiedName lowerName = lowerClass != null ? Names.fqName(lowerClass) : null;
      if (MutabilityMap.readOnlyNames.containsKey(lowerName)) {
         return Mutability.READ_ONLY;
      }

      FlexibleTypeRef flexibleUpper = TypeUtils.asFlexible(type);
      SimpleTypeRef upper;
      if (flexibleUpper == null || (upper = TypeUtils.upperBound(flexibleUpper)) == null) {
         upper = TypeUtils.asSimple(type);
      }

      Classifier upperClassifier = upper.getConstructor().getDeclaration();
      ClassDeclaration upperClass = upperClassifier instanceof ClassDeclaration ? (ClassDeclaration) upperClassifier : null;
      QualifiedName upperName = upperClass != null ? Names.fqName(upperClass) : null;
      if (MutabilityMap.mutableNames.containsKey(upperName)) {
         return Mutability.MUTABLE;
      }

      return null;
   }

   /**
    * A nullable lower bound gives NULLABLE, and a non-nullable upper bound gives NOT_NULL. For a
    * non-flexible type both checks look at the same type, so one of them answers. Only a flexible
    * type whose lower bound is not nullable and whose upper bound is nullable returns null.
    */
   public static Nullability nullabilityOf(KotlinTypeRef type) {
      FlexibleTypeRef flexible = TypeUtils.asFlexible(type);
      SimpleTypeBase lower;
      if (flexible == null || (lower = TypeUtils.lowerBound(flexible)) == null) {
         lower = TypeUtils.asSimple(type);
      }

      if (TypeUtils.isMarkedNullable(lower)) {
         return Nullability.NULLABLE;
      }

      FlexibleTypeRef flexibleUpper = TypeUtils.asFlexible(type);
      SimpleTypeBase upper;
      if (flexibleUpper == null || (upper = TypeUtils.upperBound(flexibleUpper)) == null) {
         upper = TypeUtils.asSimple(type);
      }

      if (!TypeUtils.isMarkedNullable(upper)) {
         return Nullability.NOT_NULL;
      }

      return null;
   }

   /**
    * The codec picks its sink from the request body's declared length, and the returned wrapper is
    * bound to this exchange with that same length.
    */
   public RequestBodySink createRequestBody(HttpRequest request, boolean duplex) throws ProtocolException {
      this.isRequestBody = duplex;
      HttpRequestBody body = request.body;
      long contentLength = body.contentLength();
      ByteSink sink = ((ExchangeCodec) this.codec).createRequestBody(request, contentLength);
      return new RequestBodySink(this, sink, contentLength, false);
   }

   /**
    * Answers only for a Java type parameter that has at least one upper bound not flagged as
    * unqualified; otherwise it returns null. If any bound carries its own nullability, the
    * declared bounds are judged as they are. If none does, the lazily enhanced bounds are used,
    * and an empty enhanced list gives null. The result is NOT_NULL when any chosen bound is not
    * nullable and NULLABLE otherwise.
    */
   public NullabilityQualifier boundsNullability(TypeParameterRef typeParameter) {
      if (typeParameter instanceof JavaTypeParameterRef) {
         List upperBounds = ((BoundedType) typeParameter).getUpperBounds();
         if (!upperBounds.isEmpty()) {
            Iterator iterator = upperBounds.iterator();
            while (iterator.hasNext()) {
               if (!TypeUtils.isUnqualified((KotlinTypeRef) iterator.next())) {
                  ArrayList qualified = new ArrayList<>();
                  Iterator boundIterator = upperBounds.iterator();
                  while (boundIterator.hasNext()) {
                     Object bound = boundIterator.next();
                     if (nullabilityOf((KotlinTypeRef) bound) != null) {
                        qualified.add(bound);
                     }
                  }

                  BoundsComputation computation = new BoundsComputation(upperBounds, this);
                  // Mode NONE computes the enhanced bounds without locking and only on the first
                  // getValue, which is reached only on the branch where no bound has its own
                  // nullability.
                  LazyValue enhancedBounds = Lazies.lazy(LazyMode.NONE, computation);
                  Nullability forceFlexibility = Nullability.FORCE_FLEXIBILITY;
                  List bounds;
                  if (!qualified.isEmpty()) {
                     Iterator qualifiedIterator;
                     if (qualified.isEmpty() || !(qualifiedIterator = qualified.iterator()).hasNext()) {
                        return new NullabilityQualifier(forceFlexibility, false);
                     }
                     qualifiedIterator.next();
                     bounds = upperBounds;
                  } else {
                     if (((List) enhancedBounds.getValue()).isEmpty()) {
                        return null;
                     }
                     List value = (List) enhancedBounds.getValue();
                     Iterator valueIterator;
                     if (value != null && value.isEmpty() || !(valueIterator = value.iterator()).hasNext()) {
                        return new NullabilityQualifier(forceFlexibility, true);
                     }
                     valueIterator.next();
                     bounds = (List) enhancedBounds.getValue();
                  }

                  // Not-null as soon as one bound is not nullable.
                  Nullability nullability = Nullability.NULLABLE;
                  if (bounds == null || !bounds.isEmpty()) {
                     for (Object bound : bounds) {
                        if (!TypeUtils.isNullable((KotlinTypeRef) bound)) {
                           nullability = Nullability.NOT_NULL;
                           break;
                        }
                     }
                  }

                  // The flag is true only when the enhanced list, not the declared one, was
                  // checked; the test compares list references.
                  return new NullabilityQualifier(nullability, bounds != upperBounds);
               }
            }
         }
      }

      return null;
   }

   /**
    * Tunnels need the codec's holder to be a pooled connection; any other holder is passed to the
    * error helper.
    */
   public PooledConnection connectionForTunnel() {
      ConnectionHolder holder = ((ExchangeCodec) this.codec).getConnectionHolder();
      PooledConnection connection = holder instanceof PooledConnection ? (PooledConnection) holder : null;
      if (connection != null) {
         return connection;
      }

      Errors.illegalState("no connection for CONNECT tunnels");
      return null;
   }

   /**
    * A response read here is tied back to this exchange, and a null response is passed through
    * untouched.
    */
   public ExchangeResponse readResponseHeaders(boolean expectContinue) throws IOException {
      try {
         ExchangeResponse response = ((ExchangeCodec) this.codec).readResponse(expectContinue);
         if (response != null) {
            response.exchange = this;
         }

         return response;
      } catch (IOException e) {
         // The failure is recorded before rethrowing, so the connection holder sees it even though
         // the caller also gets the exception.
         this.fail(e);
         throw e;
      }
   }

   /**
    * Merges the default qualifiers from the resolver context with the type's own annotations. It
    * then returns the root type with those defaults, followed in pre-order by everything the
    * selector yields beneath it. The type must be a SimpleTypeRef, and the instance must come from
    * the second constructor.
    */
   public ArrayList collectTypes(KotlinTypeRef type) {
      ResolverContext context = (ResolverContext) this.state;
      QualifierDefaults defaults = (QualifierDefaults) ((LazyValue) context.defaultQualifiers).getValue();
      QualifierResolver resolver = ((ResolverComponents) context.components).qualifierResolver;
      QualifierDefaults merged = QualifierResolver.mergeDefaults(resolver, defaults, ((SimpleTypeRef) type).getAnnotations());
      TypeWithDefaults root = new TypeWithDefaults(type, merged, null);
      SelectorFunction children = new SelectorFunction(3, this);
      ArrayList list = new ArrayList<>(1);
      flatten(root, list, children);
      return list;
   }

   /**
    * Sets the flag before passing the error and the call to the codec's connection holder.
    */
   public void fail(IOException e) {
      this.failed = true;
      ((ExchangeCodec) this.codec).getConnectionHolder().trackFailure((HttpCall) this.call, e);
   }

   /**
    * Turns the response body into a raw two-way socket stream, and this is allowed once per call.
    * The call's timeout is exited and marked, so a second call goes to the error helper.
    */
   public Transaction openSource() throws SocketException {
      HttpCall httpCall = (HttpCall) this.call;
      if (!httpCall.timeoutExited) {
         httpCall.timeoutExited = true;
         httpCall.timeout.exit();
         // Under the call's lock, the call must have an exchange, no open socket stream, no open
         // request body and an open response body. The response body is then handed over to the
         // socket sink and source.
         synchronized (httpCall) {
            if (httpCall.exchange == null) {
               throw new IllegalStateException("Check failed.");
            }
            if (httpCall.socketSinkOpen || httpCall.socketSourceOpen) {
               throw new IllegalStateException("Check failed.");
            }
            if (httpCall.requestBodyOpen) {
               throw new IllegalStateException("Check failed.");
            }
            if (!httpCall.responseBodyOpen) {
               throw new IllegalStateException("Check failed.");
            }
            httpCall.responseBodyOpen = false;
            httpCall.socketSinkOpen = true;
            httpCall.socketSourceOpen = true;
         }

         ConnectionHolder holder = ((ExchangeCodec) this.codec).getConnectionHolder();
         PooledConnection connection = (PooledConnection) holder;
         // A read timeout of 0 makes socket reads wait without limit. The connection is also
         // marked for no new exchanges, so no other exchange reuses it while the returned
         // transaction holds the socket.
         connection.socket.setSoTimeout(0);
         connection.markNoNewExchanges();
         return new Transaction(this);
      }

      Errors.illegalState("Check failed.");
      return null;
   }
}
