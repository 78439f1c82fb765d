// Stand-in for ObjectBox's FileCorruptException: a box file of the stand-in store cannot be read.
package io.objectbox.exception;

public class FileCorruptException extends RuntimeException {
    public FileCorruptException(String message, Throwable cause) {
        super(message, cause);
    }
}
