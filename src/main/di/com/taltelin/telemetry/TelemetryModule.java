package com.taltelin.telemetry;

import com.taltelin.telemetry.relay.LogRelay;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/** The app's one telemeter, whose relay keeps and logs what is recorded. */
@Module
public final class TelemetryModule {

    private TelemetryModule() {
    }

    @Provides
    @Singleton
    static Telemeter provideTelemeter() {
        return new Telemeter(new LogRelay());
    }
}
