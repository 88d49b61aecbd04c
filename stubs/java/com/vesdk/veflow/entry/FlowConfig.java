package com.vesdk.veflow.entry;

/** SDK stand-in: flowing-picture settings. */
public class FlowConfig {
}
