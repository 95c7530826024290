package app.consent;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.internal.consent_sdk.zzcn;

import java.util.ArrayList;

public final class DebugSettings {
  public final boolean isDebugDevice;

  public final int debugGeography;

  public DebugSettings(boolean isDebugDevice, Builder builder) {
    this.isDebugDevice = isDebugDevice;
    this.debugGeography = builder.debugGeography;
  }

  public static final class Builder {
    public final Context context;
    public final ArrayList testDeviceIds = new ArrayList();
    /**
     * Stays 0 unless set, and build passes it through unchanged.
     */
    public int debugGeography = 0;
    /**
     * Instantiates a new instance of the {@link DebugSettings} builder.
     */
    public Builder(@RecentlyNonNull Context context) {
      // Keeps only the application context, so a builder created from an Activity does not hold
      // that Activity.
      this.context = context.getApplicationContext();
    }

    /**
     * Debug status is fixed when build runs, so test device ids added afterwards do not change an
     * already built DebugSettings.
     */
    @RecentlyNonNull
    public final DebugSettings build() {
      Context context = this.context;
      ArrayList deviceIds = this.testDeviceIds;
      // The device counts as a debug device if the SDK says so or its id was registered as a test device.
      boolean debugDevice = zzcn.b() || deviceIds.contains(zzcn.a(context));

      return new DebugSettings(debugDevice, this);
    }
  }
}
