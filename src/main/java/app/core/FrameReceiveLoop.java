/*
 * Coroutine body that reads MQTT packets from a TLS socket for one connection generation. It first
 * launches a watchdog and a keep-alive sender in the same scope. It then loops reading a
 * fixed-header byte, the remaining length and the payload, hands PUBLISH packets to the client,
 * and reports the first SUBACK to the listener. The loop ends on cancellation, a newer generation,
 * a closed socket or end of stream. Both helper jobs are cancelled on every exit, normal or
 * failing.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlinx.coroutines.Job;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.SSLSocket;

public final class FrameReceiveLoop extends LambdaRenderBase implements Function2 {
    /**
     * Scope given to create; invokeSuspend uses it as the parent of the two helper jobs.
     */
    public Object scope;
    public final MqttSignalingClient owner;
    public final long sessionId;
    public final SSLSocket socket;
    public final DataInputStream input;
    public final AtomicBoolean closed;
    public final BrokerConfig state;
    public final OutputStream output;

    public FrameReceiveLoop(MqttSignalingClient mqttSignalingClient, final long j, SSLSocket sSLSocket, DataInputStream dataInputStream, AtomicBoolean atomicBoolean, BrokerConfig brokerConfig, OutputStream outputStream, Continuation continuation) {
        super(2, continuation);
        this.owner = mqttSignalingClient;
        this.sessionId = j;
        this.socket = sSLSocket;
        this.input = dataInputStream;
        this.closed = atomicBoolean;
        this.state = brokerConfig;
        this.output = outputStream;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the given scope and runs its body straight away with Unit.
        FrameReceiveLoop loop = (FrameReceiveLoop) create((CoroutineScope2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loop.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BrokerConfig brokerConfig = this.state;
        OutputStream outputStream = this.output;
        FrameReceiveLoop loop = new FrameReceiveLoop(this.owner, this.sessionId, this.socket, this.input, this.closed, brokerConfig, outputStream, continuation);
        loop.scope = obj;
        return loop;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            DataInputStream dataInputStream = this.input;
            MqttSignalingClient mqttSignalingClient = this.owner;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failure passed in as the resume value is rethrown before any work starts.
            ResultKt.throwOnFailure(obj);
            CoroutineScope2 coroutineScope2 = (CoroutineScope2) this.scope;
            BrokerConfig brokerConfig = this.state;
            AtomicBoolean atomicBoolean = this.closed;
            Job watchdogJob = CoroutineLauncher.launch(coroutineScope2, null, null, new ReceiveWatchdog(atomicBoolean, mqttSignalingClient, this.sessionId, brokerConfig, null), 3);
            Job keepAliveJob = CoroutineLauncher.launch(coroutineScope2, null, null, new KeepAliveSender(mqttSignalingClient, this.sessionId, brokerConfig, this.socket, this.output, null), 3);
            try {
                while (true) {
                    JobContext jobContext = this.context;
                    Intrinsics.checkNotNull(jobContext);
                    if (!JobState.isActive(jobContext)) {
                        break;
                    }
                    AtomicLong atomicLong = mqttSignalingClient.connectGeneration;
                    long currentSession = this.sessionId;
                    // A different generation means a newer connection has replaced this one, so
                    // this reader stops.
                    if (atomicLong.get() != currentSession) {
                        break;
                    }
                    if (this.socket.isClosed()) {
                        break;
                    }
                    int header;
                    try {
                        // End of stream between packets ends the loop quietly. Other IO errors
                        // propagate and cancel both jobs.
                        header = dataInputStream.readUnsignedByte();
                    } catch (EOFException e) {
                        break;
                    }
                    // Fixed header: packet type in the high nibble, flags in the low nibble.
                    int packetType = (header >> 4) & 15;
                    int flags = header & 15;
                    int remainingLength = MqttSignalingClient.readRemainingLength(dataInputStream);
                    // A zero remaining length gives an empty payload and skips readFully.
                    // Otherwise readFully blocks until every byte arrives or throws at end of
                    // stream.
                    byte[] payload = new byte[remainingLength];
                    if (remainingLength > 0) {
                        dataInputStream.readFully(payload);
                    }
                    // Type 3 is PUBLISH and is handled with its flags. Type 9 is SUBACK. Every
                    // other type is read and dropped.
                    if (packetType != 3) {
                        // compareAndSet on the shared flag lets only one SUBACK fire the listener,
                        // and only while this generation is still current. A null listener is
                        // skipped.
                        if (packetType == 9 && atomicBoolean.compareAndSet(false, true) && atomicLong.get() == currentSession) {
                            ClickAction2 listener = mqttSignalingClient.listener;
                            if (listener != null) {
                                listener.invoke(brokerConfig.id);
                            }
                        }
                    } else {
                        MqttSignalingClient.handleIncoming(mqttSignalingClient, payload, flags);
                    }
                }
            } catch (Throwable th) {
                watchdogJob.cancel(null);
                keepAliveJob.cancel(null);
                throw th;
            }
            watchdogJob.cancel(null);
            keepAliveJob.cancel(null);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // sneakyThrow rethrows checked exceptions such as IOException without wrapping them.
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
