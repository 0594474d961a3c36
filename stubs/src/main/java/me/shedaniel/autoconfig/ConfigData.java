// Stands in for Cloth Config's AutoConfig: the type of a config class.
package me.shedaniel.autoconfig;

public interface ConfigData {
}
