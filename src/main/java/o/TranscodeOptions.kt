/*
 * Concrete Glide TransitionOptions for any transcode type, with no settings of its own.
 */
package o

import com.bumptech.glide.TransitionOptions as BaseTranscodeOptions

class TranscodeOptions<TranscodeType> :
    BaseTranscodeOptions<TranscodeOptions<TranscodeType>, TranscodeType>()
