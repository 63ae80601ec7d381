/*
 * Records heartbeat timestamps with a user-agent string in a per-app HeartBeatStore and later
 * returns them as gzip-compressed, base64-encoded JSON. The container builds it through
 * component(), and recordGlobalHeartBeat and getHeartBeatTask run their store work on the blocking
 * executor, skipping it while the device user is locked. Each method that touches the store holds
 * this object's monitor, so recording, reading with flush, and usage checks never interleave.
 */
package app.heartbeat;

import providers.Supplier;

import eventbus.Component;
import eventbus.ComponentContainer;
import eventbus.Requirement;
import eventbus.ServiceKey;

import app.versioning.LibraryInfoProvider;

import android.content.Context;
import android.util.Base64OutputStream;

import androidx.core.os.UserManagerCompat;

import core.Config;

import annotations.BlockingExecutor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tasks.Task;
import tasks.Tasks;

public class HeartBeatController implements HeartBeatSource, HeartBeatChecker {
  private final Supplier storeSupplier;
  private final Set registeredKeys;
  private final Executor executor;
  private final Supplier heartBeatChecker;
  private final Context context;

  /**
   * Wraps store creation in a lambda that builds a HeartBeatStore for this context and app id on
   * each call, and reorders the arguments to fit the constructor below.
   */
  private HeartBeatController(
      Context context, String appId, Set registrations, Supplier libraryInfo, Executor executor) {
    this(() -> {
      return createStore(context, appId);
    }, registrations, executor, libraryInfo, context);
  }

  /**
   * Takes the store supplier directly, so code in this package can supply its own store;
   * heartBeatChecker is the LibraryInfoProvider supplier read when recording.
   */
  HeartBeatController(
      Supplier storeSupplier, Set registeredKeys, Executor executor, Supplier heartBeatChecker, Context context) {
    this.storeSupplier = storeSupplier;
    this.registeredKeys = registeredKeys;
    this.executor = executor;
    this.heartBeatChecker = heartBeatChecker;
    this.context = context;
  }

  public static Component component() {
    // createInstance fetches the executor with this same key, pairing the BlockingExecutor
    // annotation with Executor.
    ServiceKey executorKey = ServiceKey.of(BlockingExecutor.class, Executor.class);
    return Component.builder(HeartBeatController.class, HeartBeatSource.class, HeartBeatChecker.class)
            .requires(Requirement.required(Context.class))
            .requires(Requirement.required(Config.class))
            .requires(Requirement.requiredSet(HeartBeatRegistration.class))
            .requires(Requirement.requiredProvider(LibraryInfoProvider.class))
            .requires(Requirement.requiredKey(executorKey))
            .factory((container) -> {
              return createInstance(executorKey, container);
            })
            .build();
  }

  private static HeartBeatController createInstance(
      ServiceKey executorKey, ComponentContainer container) {
    return new HeartBeatController(
        (Context) container.get(Context.class),
        ((Config) container.get(Config.class)).getAppId(),
        container.getSet(HeartBeatRegistration.class),
        container.getProvider(LibraryInfoProvider.class),
        (Executor) container.getByKey(executorKey));
  }

  private String buildHeartBeatJson() throws IOException, JSONException {
    synchronized(this) {
      HeartBeatStore store = (HeartBeatStore) storeSupplier.get();
      // Records are taken before flush is called, and the monitor keeps recordHeartBeat from
      // adding an entry between the two calls.
      List records = store.getRecords();
      store.flush();

      JSONArray heartbeats = new JSONArray();

      for(int i = 0; i < records.size(); ++i) {
        HeartBeatRecord record = (HeartBeatRecord) records.get(i);
        JSONObject entry = new JSONObject();
        entry.put("agent", record.getAgent());
        entry.put("dates", new JSONArray(record.getDates()));
        heartbeats.put(entry);
      }

      // One record yields {"heartbeats":[{"agent":...,"dates":[...]}],"version":"2"} before
      // compression.
      JSONObject payload = new JSONObject();
      payload.put("heartbeats", heartbeats);
      payload.put("version", "2");
      ByteArrayOutputStream output = new ByteArrayOutputStream();

      try {
        // 11 = URL_SAFE | NO_WRAP | NO_PADDING
        Base64OutputStream base64Stream = new Base64OutputStream(output, 11);
        Throwable base64Error = null;

        try {
          // Bytes go from gzip into base64 into the buffer; gzip closes first so its trailer
          // passes through base64 before base64 writes its last characters.
          GZIPOutputStream gzipStream = new GZIPOutputStream(base64Stream);
          Throwable gzipError = null;

          try {
            gzipStream.write(payload.toString().getBytes("UTF-8"));
          } catch (Throwable e) {
            gzipError = e;
            throw e;
          } finally {
            if (gzipStream != null) {
              if (gzipError != null) {
                try {
                  gzipStream.close();
                } catch (Throwable closeError) {
                  gzipError.addSuppressed(closeError);
                }
              } else {
                gzipStream.close();
              }
            }

          }
        } catch (Throwable e) {
          base64Error = e;
          throw e;
        } finally {
          if (base64Stream != null) {
            if (base64Error != null) {
              try {
                base64Stream.close();
              } catch (Throwable closeError) {
                base64Error.addSuppressed(closeError);
              }
            } else {
              base64Stream.close();
            }
          }

        }
      } catch (Throwable e) {
        throw rethrow(e);
      }

      // Base64 output is ASCII, so reading the buffer as UTF-8 yields the encoded text unchanged.
      return output.toString("UTF-8");
    }
  }

  private static HeartBeatStore createStore(Context context, String appId) {
    return new HeartBeatStore(context, appId);
  }

  /**
   * Returns Void to serve as the callable for Tasks.call; the timestamp is wall-clock
   * milliseconds.
   */
  private Void recordHeartBeat() {
    synchronized(this) {
      HeartBeatStore store = (HeartBeatStore) storeSupplier.get();
      store.addHeartBeat(System.currentTimeMillis(), ((LibraryInfoProvider) heartBeatChecker.get()).getUserAgent());
      return null;
    }
  }

  @Override
  public Task getHeartBeatTask() {
    // While the user is locked the task completes at once with an empty string and the store isn't
    // read.
    return !UserManagerCompat.isUserUnlocked(context) ? Tasks.forResult("") : Tasks.call(executor, () -> {
      return buildHeartBeatJson();
    });
  }

  @Override
  public synchronized PlatformType checkUsage(String name) {
    long now = System.currentTimeMillis();
    HeartBeatStore store = (HeartBeatStore) storeSupplier.get();
    if (store.shouldRecordGlobal(now)) {
      store.markGlobalUsed();
      return PlatformType.GLOBAL;
    } else {
      return PlatformType.NONE;
    }
  }

  public Task recordGlobalHeartBeat() {
    // With no registrations, or while the user is locked, nothing is recorded and the task
    // completes with null.
    if (registeredKeys.size() <= 0) {
      return Tasks.forResult(null);
    } else {
      return !UserManagerCompat.isUserUnlocked(context) ? Tasks.forResult(null) : Tasks.call(executor, () -> {
        return recordHeartBeat();
      });
    }
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
