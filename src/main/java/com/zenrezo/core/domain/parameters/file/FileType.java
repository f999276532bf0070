package com.zenrezo.core.domain.parameters.file;

/**
 * Enum class for mapping the different types of files.
 */
public enum FileType {
    IMAGE,
    VIDEO;
}
