package pl.fenvitix;

/**
 * Shared constants of the app family. LocationsDBManager implements it and defines its own keys, so
 * nothing is declared here yet.
 */
public interface CalmeanConst {
}
