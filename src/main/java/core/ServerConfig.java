package core;

/** The server settings the start-sail job asks for the location and hands on. */
public interface ServerConfig {
}
