package com.vesdk.common.event;

/** Stand-in of the editing SDK's event that tells its screens an export is done. */
public class FinishEvent {
}
