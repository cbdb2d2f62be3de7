package core;

/** Store of the sails this phone took part in, handed on by the start-sail job. */
public interface SailRepository {
}
