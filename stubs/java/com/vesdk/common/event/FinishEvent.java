package com.vesdk.common.event;

/** SDK stand-in: the event of a finished export. */
public class FinishEvent {
}
