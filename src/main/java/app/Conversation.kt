package app

import com.bp.mobile.bpme.commonlibrary.enums.GeneratorLabel

/**
 * The screen a set of generated views is built for, named by its generator label (transaction
 * summary or receipt details).
 */
open class Conversation(val generationLabel: GeneratorLabel)
