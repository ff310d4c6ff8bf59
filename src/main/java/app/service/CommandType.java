/*
 * Names four kinds of command data: status, groups, log and clash mode.
 */
package app.service;

public enum CommandType {
    Status,
    Groups,
    Log,
    ClashMode
}
