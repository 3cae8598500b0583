package app.booster.core;

/** Stand-in for protobuf lite's map field schema. */
public class SchemaFactory {}
