package com.vesdk.veflow.entry;

/** Stand-in of the editing SDK's flowing-picture settings. */
public class FlowConfig {
}
